/*
 * Gives ButterKnife a LeaveApplyBinder for the target fragment, finder and source view, returned
 * as the Unbinder for those bindings.
 */
package com.dalberex.esh.viewimpl.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LeaveApplyFragment_ViewBinder implements ViewBinder<LeaveApplyFragment> {
  @Override public Unbinder bind(Finder finder, LeaveApplyFragment target,
      Object source) {
    return new LeaveApplyBinder<>(target, finder, source);
  }
}
