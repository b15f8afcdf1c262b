/*
 * ButterKnife calls bind to attach LibraryMyLogsFragment's views; it returns a new
 * LibraryMyLogsBinder built from the fragment, finder and source object.
 */
package com.dalberex.esh.viewimpl.fragment;

import butterknife.Unbinder;

public final class LibraryMyLogsFragment_ViewBinder implements butterknife.internal.ViewBinder<LibraryMyLogsFragment> {
  @Override public Unbinder bind(butterknife.internal.Finder finder, LibraryMyLogsFragment target, Object source) {
    return new com.dalberex.esh.viewimpl.fragment.LibraryMyLogsBinder<LibraryMyLogsFragment>(target, finder, source);
  }
}
