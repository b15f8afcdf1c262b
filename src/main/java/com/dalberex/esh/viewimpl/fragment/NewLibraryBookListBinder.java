/*
 * Assigns two RecyclerViews from source to a NewLibraryBookListFragment target, with the same ids
 * as LibraryBookListBinder, and unbind nulls them and the target; a repeat call throws.
 */
package com.dalberex.esh.viewimpl.fragment;

import android.support.annotation.CallSuper;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dalberex.kems.R;

public class NewLibraryBookListBinder<T extends NewLibraryBookListFragment> implements Unbinder {
  protected T target;

  public NewLibraryBookListBinder(T target, Finder finder, Object source) {
    this.target = target;

    // recyclerView uses id recyclerViewBook, and recycler uses id recycler; both must be present
    // in source.
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerViewBook, "field 'recyclerView'", RecyclerView.class);
    target.recycler = finder.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.recycler = null;

    this.target = null;
  }
}
