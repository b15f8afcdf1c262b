/*
 * Binds a PostAttendanceActivity by constructing a PostAttendanceViewBinder from the target,
 * Finder and source, and returns it as the Unbinder.
 */
package com.dalberex.esh.serviceimpl.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PostAttendanceActivity_ViewBinder implements ViewBinder<PostAttendanceActivity> {
  @Override
  public Unbinder bind(final Finder finder, final PostAttendanceActivity target, Object source) {
    return new PostAttendanceViewBinder<>(target, finder, source);
  }
}
