/*
 * Binds the paid-fees relative layout and its recycler view from the source into the target
 * activity, and throws if either view is missing or of another type. Unbind clears both fields.
 */
package com.dalberex.esh.viewimpl.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dalberex.kems.R;

public class PaidFeesActivityBinder<T extends PaidFeesActivity> implements Unbinder {
  protected T target;

  public PaidFeesActivityBinder(T target, Finder finder, Object source) {
    this.target = target;

    target.paidFeesLayout = finder.findRequiredViewAsType(source, R.id.paidFeesLayout, "field 'paidFeesLayout'", RelativeLayout.class);
    target.recyclerPaidFees = finder.findRequiredViewAsType(source, R.id.recyclerPaidFees, "field 'recyclerPaidFees'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // The guard makes unbind usable once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.paidFeesLayout = null;
    target.recyclerPaidFees = null;

    this.target = null;
  }
}
