/*
 * Binds the recycler view with id recyclerTransport into the target activity when constructed, and
 * throws if the layout lacks it. Unbind nulls that field and the target, so it may run only once.
 */
package com.dalberex.esh.viewimpl.activity;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dalberex.kems.R;

public class TransportActivityBinder<T extends TransportActivity> implements Unbinder {
  protected T target;

  public TransportActivityBinder(T target, Finder finder, Object source) {
    this.target = target;

    target.recyclerTransport = finder.findRequiredViewAsType(source, R.id.recyclerTransport, "field 'recyclerTransport'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.recyclerTransport = null;

    this.target = null;
  }
}
