package com.dalberex.esh.viewimpl.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Connects PayHostelFeesActivity to its binder so that ButterKnife binding can find its views.
 */
public final class PayHostelFeesActivity_ViewBinder implements ViewBinder<PayHostelFeesActivity> {
  /**
   * A new binder is made on every bind call. The returned Unbinder clears the bound views again.
   */
  @Override
  public Unbinder bind(Finder finder, PayHostelFeesActivity target, Object source) {
    return new PayHostelFeesActivityBinder<>(target, finder, source);
  }
}
