/*
 * Connects ButterKnife to GatepassRequestFragment: bind passes the target, finder and source to a
 * new GatepassRequestBinder and returns it as the Unbinder.
 */
package com.dalberex.esh.viewimpl.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GatepassRequestFragment_ViewBinder implements ViewBinder<GatepassRequestFragment> {
  @Override
  public Unbinder bind(final Finder finder, final GatepassRequestFragment target, Object source) {
    return new com.dalberex.esh.viewimpl.fragment.GatepassRequestBinder<GatepassRequestFragment>(target, finder, source);
  }
}
