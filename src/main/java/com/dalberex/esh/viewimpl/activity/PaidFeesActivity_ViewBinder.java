package com.dalberex.esh.viewimpl.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Connects PaidFeesActivity to its binder so that ButterKnife binding can find its views.
 */
public final class PaidFeesActivity_ViewBinder implements ViewBinder<PaidFeesActivity> {
  @Override
  public Unbinder bind(Finder finder, PaidFeesActivity target, Object source) {
    // A new binder is made for each bind.
    return new PaidFeesActivityBinder<>(target, finder, source);
  }
}
