/*
 * Binds the web view with id webView into the target's webView field; unbind nulls the field and
 * the target, and calling it again throws IllegalStateException.
 */
package com.dalberex.esh.viewimpl.activity;

import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dalberex.kems.R;

public class WebViewActivityBinder<T extends WebViewActivity> implements Unbinder {
  protected T target;

  public WebViewActivityBinder(T target, Finder finder, Object source) {
    this.target = target;

    target.webView = finder.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.webView = null;

    this.target = null;
  }
}
