package com.dalberex.esh.viewimpl.fragment;

import butterknife.Unbinder;

/**
 * Connects the report fragment to its binder, which attaches the views and click handlers.
 */
public final class HRNewReportFragment_ViewBinder implements butterknife.a.c_2<HRNewReportFragment> {
  @Override public Unbinder a(butterknife.a.b_2 finder,
      HRNewReportFragment target, Object source) {
    return new HRNewReportBinder<>(target, finder, source);
  }
}
