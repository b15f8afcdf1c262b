/*
 * Gives ButterKnife a ViewBinder for HRDeductableAdapter.ViewHolder: bind passes the holder, the
 * finder and the source object to a new HRDeductableHolderBinder and returns it.
 */
package com.dalberex.viewimpl.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife auto-generated viewbinder class for HRDeductableAdapter.ViewHolder
 */
public final class HRDeductableAdapter$ViewHolder_ViewBinder implements ViewBinder<HRDeductableAdapter.ViewHolder> {

  @Override
  public Unbinder bind(Finder finder, HRDeductableAdapter.ViewHolder annotatedClass, Object source) {
    return new HRDeductableHolderBinder<>(annotatedClass, finder, source);
  }
}
