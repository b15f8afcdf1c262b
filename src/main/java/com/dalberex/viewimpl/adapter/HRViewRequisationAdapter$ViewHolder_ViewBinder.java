package com.dalberex.viewimpl.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife auto-generated viewbinder class for HRViewRequisationAdapter.ViewHolder
 */
public final class HRViewRequisationAdapter$ViewHolder_ViewBinder implements ViewBinder<HRViewRequisationAdapter.ViewHolder> {

  /**
   * Returns the unbinder that binds and releases this holder's views.
   */
  @Override
  public Unbinder bind(Finder finder, HRViewRequisationAdapter.ViewHolder annotatedClass, Object source) {
    return new HRRequisitionHolderBinder<>(annotatedClass, finder, source);
  }
}
