/*
 * ButterKnife calls bind to attach LibraryFragment's views; it returns a new LibraryBinder built
 * from the fragment, finder and source.
 */
package com.dalberex.esh.viewimpl.fragment;

import butterknife.Unbinder;

public final class LibraryFragment_ViewBinder implements butterknife.internal.ViewBinder<LibraryFragment> {
  @Override public Unbinder bind(butterknife.internal.Finder finder, LibraryFragment target, Object source) {
    return new com.dalberex.esh.viewimpl.fragment.LibraryBinder<LibraryFragment>(target, finder, source);
  }
}
