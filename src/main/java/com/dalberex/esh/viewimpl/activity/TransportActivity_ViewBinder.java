package com.dalberex.esh.viewimpl.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Connects TransportActivity to its binder so that ButterKnife binding can find its views.
 */
public final class TransportActivity_ViewBinder implements ViewBinder<TransportActivity> {
  /**
   * A new binder is made on every bind call. The returned Unbinder clears the bound views again.
   */
  @Override
  public Unbinder bind(Finder finder, TransportActivity target, Object source) {
    return new TransportActivityBinder<>(target, finder, source);
  }
}
