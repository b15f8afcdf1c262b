/*
 * Connects ButterKnife to DashboardFragment: bind passes the target, finder and source to a new
 * DashboardBinder and returns it as the Unbinder.
 */
package com.dalberex.esh.viewimpl.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DashboardFragment_ViewBinder implements ViewBinder<com.dalberex.esh.viewimpl.fragment.DashboardFragment> {
  @Override
  public Unbinder bind(final Finder finder, final com.dalberex.esh.viewimpl.fragment.DashboardFragment target, Object source) {
    return new com.dalberex.esh.viewimpl.fragment.DashboardBinder<>(target, finder, source);
  }
}
