package com.dalberex.esh.viewimpl.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Connects SubscribeActivity to its binder so that ButterKnife binding can find its views.
 */
public final class SubscribeActivity_ViewBinder implements ViewBinder<SubscribeActivity> {
  /**
   * A new binder is made on every bind call. The returned Unbinder clears the bound views again.
   */
  @Override
  public Unbinder bind(Finder finder, SubscribeActivity target, Object source) {
    return new SubscribeActivityBinder<>(target, finder, source);
  }
}
