package com.dalberex.esh.viewimpl.fragment;

import butterknife.Unbinder;

/**
 * Connects the fragment to its binder, which attaches the views and click handlers declared by the
 * annotations.
 */
public final class HRLeaveRequestedFragment_ViewBinder implements butterknife.a.c_2<HRLeaveRequestedFragment> {
  @Override public Unbinder a(butterknife.a.b_2 finder,
      HRLeaveRequestedFragment target, Object source) {
    return new HRLeaveRequestedBinder<>(target, finder, source);
  }
}
