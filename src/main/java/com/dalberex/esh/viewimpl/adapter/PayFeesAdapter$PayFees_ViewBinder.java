/*
 * Supplies ButterKnife's ViewBinder for PayFeesAdapter.PayFees by delegating all view lookup and
 * the returned Unbinder to PayFeesViewHolderUnbinder.
 */
package com.dalberex.esh.viewimpl.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PayFeesAdapter$PayFees_ViewBinder implements ViewBinder<PayFeesAdapter.PayFees> {
  @Override
  public Unbinder bind(Finder finder,
      PayFeesAdapter.PayFees target, Object source) {
    return new PayFeesViewHolderUnbinder<>(target, finder, source);
  }
}
