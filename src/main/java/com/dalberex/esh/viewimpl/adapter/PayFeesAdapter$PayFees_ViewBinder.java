package com.dalberex.esh.viewimpl.adapter;

import butterknife.Unbinder;
import butterknife.a.b_2;
import butterknife.a.c_2;

/**
 * Binder that ButterKnife looks up for PayFeesAdapter.PayFees; it delegates to
 * PayFeesViewHolderUnbinder.
 */
public final class PayFeesAdapter$PayFees_ViewBinder implements c_2<PayFeesAdapter.PayFees> {
  @Override
  public Unbinder a(b_2 finder,
      PayFeesAdapter.PayFees target, Object source) {
    return new PayFeesViewHolderUnbinder<>(target, finder, source);
  }
}
