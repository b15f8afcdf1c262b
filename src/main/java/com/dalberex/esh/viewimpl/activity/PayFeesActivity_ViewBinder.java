package com.dalberex.esh.viewimpl.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Connects PayFeesActivity to its binder so that ButterKnife binding can find its views.
 */
public final class PayFeesActivity_ViewBinder implements ViewBinder<PayFeesActivity> {
  /**
   * A new binder is made on every bind call. The returned Unbinder is what later clears the bound
   * views.
   */
  @Override
  public Unbinder bind(Finder finder, PayFeesActivity target, Object source) {
    return new PayFeesActivityBinder<>(target, finder, source);
  }
}
