/*
 * Binds the single recycler view with id recyclerPayFees into the target when constructed, and
 * throws if it is absent. Unbind nulls it and then the target, and throws if called again.
 */
package com.dalberex.esh.viewimpl.activity;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dalberex.kems.R;

public class PayFeesActivityBinder<T extends PayFeesActivity> implements Unbinder {
  protected T target;

  public PayFeesActivityBinder(T target, Finder finder, Object source) {
    this.target = target;

    target.recyclerPayFees = finder.findRequiredViewAsType(source, R.id.recyclerPayFees, "field 'recyclerPayFees'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.recyclerPayFees = null;

    this.target = null;
  }
}
