/*
 * Implements Butter Knife's ViewBinder for ImagesActivity by returning a new ImagesActivityBinder
 * built from the target, finder and source.
 */
package com.dalberex.esh.viewimpl.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ImagesActivity_ViewBinder implements ViewBinder<ImagesActivity> {
  @Override
  public Unbinder bind(Finder finder, ImagesActivity target, Object source) {
    return new ImagesActivityBinder<>(target, finder, source);
  }
}
