package com.dalberex.viewimpl.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Connects HostelMyRoomAdapter.ViewHolder to its binder so that ButterKnife binding can find its views.
 */
public final class HostelMyRoomAdapter$ViewHolder_ViewBinder implements ViewBinder<HostelMyRoomAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, HostelMyRoomAdapter.ViewHolder target, Object source) {
    // ButterKnife calls this once per holder; each call builds a new binder, so every holder gets
    // its own Unbinder for the views found in source.
    return new HostelMyRoomHolderBinder<>(target, finder, source);
  }
}
