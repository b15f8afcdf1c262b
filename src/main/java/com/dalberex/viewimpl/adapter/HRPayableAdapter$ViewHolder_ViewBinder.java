/*
 * Gives ButterKnife a ViewBinder for HRPayableAdapter.ViewHolder: bind passes the holder, the
 * finder and the source object to a new HRPayableHolderBinder and returns it.
 */
package com.dalberex.viewimpl.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife auto-generated viewbinder class for HRPayableAdapter.ViewHolder
 */
public final class HRPayableAdapter$ViewHolder_ViewBinder implements ViewBinder<HRPayableAdapter.ViewHolder> {

  @Override
  public Unbinder bind(Finder finder, HRPayableAdapter.ViewHolder annotatedClass, Object source) {
    return new HRPayableHolderBinder<>(annotatedClass, finder, source);
  }
}
