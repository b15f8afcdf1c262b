package com.dalberex.esh.viewimpl.adapter;

import butterknife.Unbinder;
import butterknife.a.b_2;
import butterknife.a.c_2;

/**
 * Binder that ButterKnife looks up for BookAdapter.ViewHolder; it hands the work to
 * BookViewHolderUnbinder.
 */
public final class BookAdapter$ViewHolder_ViewBinder implements c_2<BookAdapter.ViewHolder> {
  @Override
  public Unbinder a(b_2 finder,
      BookAdapter.ViewHolder target, Object source) {
    return new BookViewHolderUnbinder<>(target, finder, source);
  }
}
