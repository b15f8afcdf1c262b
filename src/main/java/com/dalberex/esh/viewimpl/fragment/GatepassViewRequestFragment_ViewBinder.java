/*
 * Connects ButterKnife to GatepassViewRequestFragment: bind passes the target, finder and source
 * to a new GatepassViewRequestBinder and returns it as the Unbinder.
 */
package com.dalberex.esh.viewimpl.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GatepassViewRequestFragment_ViewBinder implements ViewBinder<GatepassViewRequestFragment> {
  @Override
  public Unbinder bind(final Finder finder, final GatepassViewRequestFragment target, Object source) {
    return new com.dalberex.esh.viewimpl.fragment.GatepassViewRequestBinder<GatepassViewRequestFragment>(target, finder, source);
  }
}
