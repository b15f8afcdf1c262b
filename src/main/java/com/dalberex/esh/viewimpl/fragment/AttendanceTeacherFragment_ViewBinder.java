/*
 * Hands the ButterKnife binding of an AttendanceTeacherFragment to AttendanceTeacherBinder,
 * passing the target fragment, finder and source.
 */
package com.dalberex.esh.viewimpl.fragment;

import butterknife.Unbinder;

public final class AttendanceTeacherFragment_ViewBinder
    implements butterknife.internal.ViewBinder<AttendanceTeacherFragment> {
  @Override
  public Unbinder bind(butterknife.internal.Finder finder, AttendanceTeacherFragment target,
      Object source) {
    return new AttendanceTeacherBinder<>(target, finder, source);
  }
}
