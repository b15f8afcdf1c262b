/*
 * Implements Butter Knife's ViewBinder for HomeworkActivity by returning a new
 * HomeworkActivityBinder built from the target, finder and source.
 */
package com.dalberex.esh.viewimpl.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeworkActivity_ViewBinder implements ViewBinder<HomeworkActivity> {
  @Override
  public Unbinder bind(Finder finder, HomeworkActivity target, Object source) {
    return new HomeworkActivityBinder<>(target, finder, source);
  }
}
