/*
 * Assigns two RecyclerViews from source to a LibraryBookListFragment target, and unbind nulls them
 * and the target; a second unbind throws.
 */
package com.dalberex.esh.viewimpl.fragment;

import android.support.annotation.CallSuper;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dalberex.kems.R;

public class LibraryBookListBinder<T extends LibraryBookListFragment> implements Unbinder {
  protected T target;

  public LibraryBookListBinder(T target, Finder finder, Object source) {
    this.target = target;

    // recyclerView comes from id recyclerViewBook, while recycler uses id recycler; lookup throws
    // if either is absent.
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
