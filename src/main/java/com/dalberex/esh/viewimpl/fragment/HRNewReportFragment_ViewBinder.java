/*
 * Gives ButterKnife the binder for HRNewReportFragment: bind returns a new HRNewReportBinder built
 * over the target, finder and source.
 */
package com.dalberex.esh.viewimpl.fragment;

import butterknife.Unbinder;

public final class HRNewReportFragment_ViewBinder implements butterknife.internal.ViewBinder<HRNewReportFragment> {
  @Override public Unbinder bind(butterknife.internal.Finder finder,
      HRNewReportFragment target, Object source) {
    return new HRNewReportBinder<>(target, finder, source);
  }
}
