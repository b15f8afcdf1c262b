/*
 * Gives ButterKnife a LeaveRequestedBinder for the target fragment, finder and source view,
 * returned as the Unbinder for those bindings.
 */
package com.dalberex.esh.viewimpl.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LeaveRequestedFragment_ViewBinder implements ViewBinder<LeaveRequestedFragment> {
  @Override public Unbinder bind(Finder finder, LeaveRequestedFragment target,
      Object source) {
    return new LeaveRequestedBinder<>(target, finder, source);
  }
}
