/*
 * ButterKnife calls bind to attach LibraryMainFragment's views; it returns a new LibraryMainBinder
 * built from the fragment, finder and source.
 */
package com.dalberex.esh.viewimpl.fragment;

import butterknife.Unbinder;

public final class LibraryMainFragment_ViewBinder implements butterknife.internal.ViewBinder<LibraryMainFragment> {
  @Override public Unbinder bind(butterknife.internal.Finder finder, LibraryMainFragment target, Object source) {
    return new com.dalberex.esh.viewimpl.fragment.LibraryMainBinder<LibraryMainFragment>(target, finder, source);
  }
}
