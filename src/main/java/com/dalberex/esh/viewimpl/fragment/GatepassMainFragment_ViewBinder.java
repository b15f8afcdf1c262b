/*
 * Connects ButterKnife to GatepassMainFragment: bind passes the target, finder and source to a new
 * GatepassMainBinder and returns it as the Unbinder.
 */
package com.dalberex.esh.viewimpl.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GatepassMainFragment_ViewBinder implements ViewBinder<com.dalberex.esh.viewimpl.fragment.GatepassMainFragment> {
  @Override
  public Unbinder bind(final Finder finder, final com.dalberex.esh.viewimpl.fragment.GatepassMainFragment target, Object source) {
    return new com.dalberex.esh.viewimpl.fragment.GatepassMainBinder<>(target, finder, source);
  }
}
