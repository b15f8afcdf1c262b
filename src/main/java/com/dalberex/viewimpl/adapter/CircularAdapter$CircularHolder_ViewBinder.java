/*
 * Gives ButterKnife a ViewBinder for CircularAdapter.CircularHolder: bind passes the holder, the
 * finder and the source object to a new CircularHolderUnbinder and returns it.
 */
package com.dalberex.viewimpl.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife auto-generated viewbinder class for CircularAdapter.CircularHolder
 */
public final class CircularAdapter$CircularHolder_ViewBinder implements ViewBinder<CircularAdapter.CircularHolder> {

  @Override
  public Unbinder bind(Finder finder, CircularAdapter.CircularHolder annotatedClass, Object source) {
    return new CircularHolderUnbinder<>(annotatedClass, finder, source);
  }
}
