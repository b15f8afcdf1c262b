/*
 * Returns a new HostelExitRequestBinder over target, finder and source as the Unbinder that
 * ButterKnife uses for HostelExitRequest's annotated views and clicks.
 */
package com.dalberex.esh.viewimpl.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HostelExitRequest_ViewBinder implements ViewBinder<HostelExitRequest> {
  @Override
  public Unbinder bind(Finder finder, HostelExitRequest target, Object source) {
    return new HostelExitRequestBinder<>(target, finder, source);
  }
}
