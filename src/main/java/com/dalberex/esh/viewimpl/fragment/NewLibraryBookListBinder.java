package com.dalberex.esh.viewimpl.fragment;

import android.support.annotation.CallSuper;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.a.b_2;

import com.dalberex.kems.R;

/**
 * Binds the same ids as LibraryBookListBinder onto a different fragment type.
 */
public class NewLibraryBookListBinder<T extends NewLibraryBookListFragment> implements Unbinder {
  protected T target;

  public NewLibraryBookListBinder(T target, b_2 finder, Object source) {
    this.target = target;

    target.recyclerView = finder.a(source, R.id.recyclerViewBook, "field 'recyclerView'", RecyclerView.class);
    target.recycler = finder.a(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind() throws since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.recycler = null;

    this.target = null;
  }
}
