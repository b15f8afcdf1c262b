/*
 * Creates the LibraryLogsHolderBinder, which fills a LibraryMyLogsAdapter.ViewHolder's fields from
 * source; the Unbinder it returns later clears them.
 */
package com.dalberex.viewimpl.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife viewbinder class for LibraryMyLogsAdapter.ViewHolder
 */
public final class LibraryMyLogsAdapter$ViewHolder_ViewBinder implements ViewBinder<LibraryMyLogsAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, LibraryMyLogsAdapter.ViewHolder annotatedClass, Object source) {
    return new LibraryLogsHolderBinder<>(annotatedClass, finder, source);
  }
}
