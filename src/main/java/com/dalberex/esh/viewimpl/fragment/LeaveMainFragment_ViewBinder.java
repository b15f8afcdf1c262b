/*
 * Gives ButterKnife a LeaveMainBinder for the target fragment, finder and source view, returned as
 * the Unbinder for those bindings.
 */
package com.dalberex.esh.viewimpl.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LeaveMainFragment_ViewBinder implements ViewBinder<LeaveMainFragment> {
  @Override public Unbinder bind(Finder finder, LeaveMainFragment target,
      Object source) {
    return new LeaveMainBinder<>(target, finder, source);
  }
}
