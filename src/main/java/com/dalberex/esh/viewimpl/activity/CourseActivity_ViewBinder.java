package com.dalberex.esh.viewimpl.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Connects CourseActivity to its binder so that ButterKnife binding can find its views.
 */
public final class CourseActivity_ViewBinder implements ViewBinder<CourseActivity> {
  @Override
  public Unbinder bind(Finder finder, CourseActivity target, Object source) {
    // A new binder is made for each bind; its unbind clears this target's fields.
    return new CourseActivityBinder<>(target, finder, source);
  }
}
