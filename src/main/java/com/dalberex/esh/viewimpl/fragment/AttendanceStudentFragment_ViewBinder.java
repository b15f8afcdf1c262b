package com.dalberex.esh.viewimpl.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Connects ButterKnife to AttendanceStudentFragment: bind hands the target, finder and source to
 * AttendanceStudentFragmentBinder and returns it as the Unbinder.
 */
public final class AttendanceStudentFragment_ViewBinder implements ViewBinder<AttendanceStudentFragment>
{
  @Override public Unbinder bind(Finder finder, AttendanceStudentFragment target, Object source)
  {
    return new AttendanceStudentFragmentBinder<AttendanceStudentFragment>(target, finder, source);
  }
}
