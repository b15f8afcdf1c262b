package com.dalberex.viewimpl.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Connects LeaveRequestAdapter.ViewHolder to its binder so that ButterKnife binding can find its views.
 */
public final class LeaveRequestAdapter$ViewHolder_ViewBinder implements ViewBinder<LeaveRequestAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, LeaveRequestAdapter.ViewHolder target, Object source) {
    // A new binder per call, so each holder owns an Unbinder covering only the views found in its
    // own source.
    return new LeaveRequestHolderBinder<>(target, finder, source);
  }
}
