/*
 * ButterKnife entry point for MultiLoginActivity: each bind call returns a new
 * MultiLoginActivityBinder made from the target, finder and source.
 */
package com.dalberex.esh.viewimpl.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MultiLoginActivity_ViewBinder implements ViewBinder<MultiLoginActivity> {
  @Override
  public Unbinder bind(Finder finder, MultiLoginActivity target, Object source) {
    return new MultiLoginActivityBinder<>(target, finder, source);
  }
}
