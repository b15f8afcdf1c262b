package com.dalberex.viewimpl.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Connects HostelRoomRequestAdapter.ViewHolder to its binder so that ButterKnife binding can find its views.
 */
public final class HostelRoomRequestAdapter$ViewHolder_ViewBinder implements ViewBinder<HostelRoomRequestAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, HostelRoomRequestAdapter.ViewHolder target, Object source) {
    // Each call returns a new binder, so every holder's views are bound and later unbound apart
    // from other holders.
    return new HostelRoomRequestHolderBinder<>(target, finder, source);
  }
}
