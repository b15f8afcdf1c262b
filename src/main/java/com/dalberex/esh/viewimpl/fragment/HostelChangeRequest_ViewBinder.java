/*
 * Returns a new HostelChangeRequestBinder over the given target, finder and source as the Unbinder
 * that ButterKnife uses for HostelChangeRequest's annotated views and clicks.
 */
package com.dalberex.esh.viewimpl.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HostelChangeRequest_ViewBinder implements ViewBinder<HostelChangeRequest> {
  @Override
  public Unbinder bind(Finder finder, HostelChangeRequest target, Object source) {
    return new HostelChangeRequestBinder<>(target, finder, source);
  }
}
