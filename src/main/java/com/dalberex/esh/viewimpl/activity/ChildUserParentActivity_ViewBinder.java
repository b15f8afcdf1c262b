/*
 * Butter Knife entry point that binds ChildUserParentActivity's views by passing target, finder
 * and source to ChildUserParentActivityBinder, whose result is the Unbinder.
 */
package com.dalberex.esh.viewimpl.activity;

import butterknife.Unbinder;

public final class ChildUserParentActivity_ViewBinder implements butterknife.internal.ViewBinder<ChildUserParentActivity> {
  @Override
  public Unbinder bind(butterknife.internal.Finder finder, ChildUserParentActivity target,
      Object source) {
    return new ChildUserParentActivityBinder<>(target, finder, source);
  }
}
