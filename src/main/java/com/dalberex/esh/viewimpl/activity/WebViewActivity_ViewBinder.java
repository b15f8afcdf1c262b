package com.dalberex.esh.viewimpl.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Connects WebViewActivity to its binder so that ButterKnife binding can find its views.
 */
public final class WebViewActivity_ViewBinder implements ViewBinder<WebViewActivity> {
  /**
   * A new binder is made on every bind call. The returned Unbinder clears the bound views again.
   */
  @Override
  public Unbinder bind(Finder finder, WebViewActivity target, Object source) {
    return new WebViewActivityBinder<>(target, finder, source);
  }
}
