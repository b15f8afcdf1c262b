package com.dalberex.viewimpl.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Connects MyHostelPartnerAdapter.ViewHolder to its binder so that ButterKnife binding can find its views.
 */
public final class MyHostelPartnerAdapter$ViewHolder_ViewBinder implements ViewBinder<MyHostelPartnerAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, MyHostelPartnerAdapter.ViewHolder target, Object source) {
    // A new binder on every call, so each holder has its own Unbinder for the views ButterKnife
    // finds in source.
    return new HostelPartnerHolderBinder<>(target, finder, source);
  }
}
