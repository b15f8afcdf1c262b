/*
 * Gives ButterKnife a ViewBinder for HRViewRequisitionAdapter.ViewHolder: bind passes the holder,
 * the finder and the source object to a new HRRequisitionHolderBinder and returns it.
 */
package com.dalberex.viewimpl.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife auto-generated viewbinder class for HRViewRequisitionAdapter.ViewHolder
 */
public final class HRViewRequisitionAdapter$ViewHolder_ViewBinder implements ViewBinder<HRViewRequisitionAdapter.ViewHolder> {

  @Override
  public Unbinder bind(Finder finder, HRViewRequisitionAdapter.ViewHolder annotatedClass, Object source) {
    return new HRRequisitionHolderBinder<>(annotatedClass, finder, source);
  }
}
