/*
 * Binds an AttendanceListActivity by creating an AttendanceListActivityUnbinder, which does the
 * view lookups in its constructor and is returned so the bindings can later be cleared.
 */
package com.dalberex.esh.serviceimpl.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AttendanceListActivity_ViewBinder implements ViewBinder<AttendanceListActivity> {
  @Override
  public Unbinder bind(final Finder finder, final AttendanceListActivity target, Object source) {
    return new AttendanceListActivityUnbinder<>(target, finder, source);
  }
}
