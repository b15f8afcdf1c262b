/*
 * Connects ButterKnife to StudentProfileFragment: bind hands the finder, target and source to a
 * new StudentProfileBinder and returns it as the Unbinder.
 */
package com.dalberex.esh.viewimpl.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StudentProfileFragment_ViewBinder implements ViewBinder<StudentProfileFragment> {
  @Override public Unbinder bind(Finder finder, StudentProfileFragment target,
      Object source) {
    return new StudentProfileBinder<>(target, finder, source);
  }
}
