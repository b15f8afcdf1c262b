package com.dalberex.viewimpl.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Connects PaidFeesAdapter.PaidFeesHolder to its binder so that ButterKnife binding can find its views.
 */
public final class PaidFeesAdapter$PaidFeesHolder_ViewBinder implements ViewBinder<PaidFeesAdapter.PaidFeesHolder> {
  @Override
  public Unbinder bind(Finder finder, PaidFeesAdapter.PaidFeesHolder target, Object source) {
    // ButterKnife calls this per holder; the new binder it returns unbinds just that holder's
    // views.
    return new PaidFeesHolderBinder<>(target, finder, source);
  }
}
