/*
 * Finds the circular list's RecyclerView in the source and stores it in the activity's
 * recyclerCircular field; unbind clears that field and drops the activity.
 */
package com.dalberex.esh.viewimpl.activity;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dalberex.kems.R;

/**
 * Binds the circular list.
 */
public class CircularActivityBinder<T extends CircularActivity> implements Unbinder {
  protected T target;

  public CircularActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws when the layout lacks this id or the view is not a
    // RecyclerView, rather than leaving the field null.
    target.recyclerCircular = finder.findRequiredViewAsType(source, R.id.recyclerCircular, "field 'recyclerCircular'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.recyclerCircular = null;

    this.target = null;
  }
}
