package com.dalberex.esh.viewimpl.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Binds LibraryBookListFragment views through LibraryBookListBinder for ButterKnife.
 */
public final class LibraryBookListFragment_ViewBinder implements ViewBinder<LibraryBookListFragment> {
  @Override public Unbinder bind(Finder finder, LibraryBookListFragment target,
      Object source) {
    return new LibraryBookListBinder<>(target, finder, source);
  }
}
