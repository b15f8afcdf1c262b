/*
 * Gives ButterKnife a ViewBinder for ChildUserParentAdapter.ViewHolder: bind wraps the holder, the
 * finder and the source object in a ChildUserParentAdapterUnbinder and returns it as the Unbinder.
 */
package com.dalberex.viewimpl.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife auto-generated viewbinder class for ChildUserParentAdapter.ViewHolder
 */
public final class ChildUserParentAdapter$ViewHolder_ViewBinder implements ViewBinder<ChildUserParentAdapter.ViewHolder> {

  @Override
  public Unbinder bind(Finder finder, ChildUserParentAdapter.ViewHolder annotatedClass, Object source) {
    return new ChildUserParentAdapterUnbinder<>(annotatedClass, finder, source);
  }
}
