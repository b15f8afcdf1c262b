/*
 * ButterKnife.bind on a NewBookAdapter.ViewHolder arrives here, and bind returns a
 * NewBookHolderBinder built from the holder, finder and source as the Unbinder.
 */
package com.dalberex.viewimpl.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife viewbinder class for NewBookAdapter.ViewHolder
 */
public final class NewBookAdapter$ViewHolder_ViewBinder implements ViewBinder<NewBookAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, NewBookAdapter.ViewHolder annotatedClass, Object source) {
    return new NewBookHolderBinder<>(annotatedClass, finder, source);
  }
}
