/*
 * Looks up the child picker's RecyclerView in the source and stores it on the activity, then
 * clears it on unbind; the field stays set between the two calls.
 */
package com.dalberex.esh.viewimpl.activity;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dalberex.kems.R;

/**
 * Binds the child picker's list.
 */
public class ChildUserParentActivityBinder<T extends ChildUserParentActivity> implements Unbinder {
  protected T target;

  public ChildUserParentActivityBinder(T target, Finder finder, Object source) {
    this.target = target;

    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerChilds, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // A second unbind finds target already null and throws, so each binder unbinds once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.recyclerView = null;

    this.target = null;
  }
}
