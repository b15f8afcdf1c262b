/*
 * Gives ButterKnife the binder for HRLeaveRequestedFragment: bind returns a new
 * HRLeaveRequestedBinder built over the target, finder and source.
 */
package com.dalberex.esh.viewimpl.fragment;

import butterknife.Unbinder;

public final class HRLeaveRequestedFragment_ViewBinder implements butterknife.internal.ViewBinder<HRLeaveRequestedFragment> {
  @Override public Unbinder bind(butterknife.internal.Finder finder,
      HRLeaveRequestedFragment target, Object source) {
    return new HRLeaveRequestedBinder<>(target, finder, source);
  }
}
