/*
 * Supplies ButterKnife's ViewBinder for BookAdapter.ViewHolder by delegating all view lookup and
 * the returned Unbinder to BookViewHolderUnbinder.
 */
package com.dalberex.esh.viewimpl.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BookAdapter$ViewHolder_ViewBinder implements ViewBinder<BookAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder,
      BookAdapter.ViewHolder target, Object source) {
    return new BookViewHolderUnbinder<>(target, finder, source);
  }
}
