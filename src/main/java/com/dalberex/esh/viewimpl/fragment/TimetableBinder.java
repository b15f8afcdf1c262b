/*
 * Binds the timetable fragment's single RecyclerView, found by the id recyclerTt, into its
 * recyclerView field and nulls it again on unbind. A missing id or a view that is not a
 * RecyclerView makes construction throw.
 */
package com.dalberex.esh.viewimpl.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dalberex.kems.R;

public class TimetableBinder<T extends TimetableFragment> implements Unbinder {
  protected T target;

  public TimetableBinder(T target, Finder finder, Object source) {
    this.target = target;

    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerTt, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.recyclerView = null;

    this.target = null;
  }
}
