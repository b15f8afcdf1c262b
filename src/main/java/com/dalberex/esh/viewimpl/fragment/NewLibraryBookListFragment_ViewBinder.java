/*
 * ButterKnife calls bind to attach NewLibraryBookListFragment's views; it returns a new
 * NewLibraryBookListBinder built from the fragment, finder and source object.
 */
package com.dalberex.esh.viewimpl.fragment;

import butterknife.Unbinder;

public final class NewLibraryBookListFragment_ViewBinder implements butterknife.internal.ViewBinder<NewLibraryBookListFragment> {
  @Override public Unbinder bind(butterknife.internal.Finder finder, NewLibraryBookListFragment target,
      Object source) {
    return new com.dalberex.esh.viewimpl.fragment.NewLibraryBookListBinder<NewLibraryBookListFragment>(target, finder, source);
  }
}
