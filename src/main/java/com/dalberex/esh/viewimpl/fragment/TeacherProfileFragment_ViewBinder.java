/*
 * Connects ButterKnife to TeacherProfileFragment: bind hands the finder, target and source to a
 * new TeacherProfileBinder and returns it as the Unbinder.
 */
package com.dalberex.esh.viewimpl.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TeacherProfileFragment_ViewBinder implements ViewBinder<TeacherProfileFragment> {
  @Override public Unbinder bind(Finder finder, TeacherProfileFragment target,
      Object source) {
    return new TeacherProfileBinder<>(target, finder, source);
  }
}
