/*
 * Gives ButterKnife a ViewBinder for GatepassRequestAdapter.GatepassRequestHolder: bind passes the
 * holder, the finder and the source object to a new GatepassRequestHolderBinder and returns it.
 */
package com.dalberex.viewimpl.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife auto-generated viewbinder class for GatepassRequestAdapter.GatepassRequestHolder
 */
public final class GatepassRequestAdapter$GatepassRequestHolder_ViewBinder implements ViewBinder<GatepassRequestAdapter.GatepassRequestHolder> {

  @Override
  public Unbinder bind(Finder finder, GatepassRequestAdapter.GatepassRequestHolder annotatedClass, Object source) {
    return new GatepassRequestHolderBinder<>(annotatedClass, finder, source);
  }
}
