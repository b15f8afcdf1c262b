package com.dalberex.esh.viewimpl.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Hands binding for HRRequisitionsFragment to HRRequisitionsBinder. The Unbinder it returns
 * releases the views.
 */
public final class HRRequisitionsFragment_ViewBinder implements ViewBinder<HRRequisitionsFragment> {
  @Override
  public Unbinder bind(Finder finder, HRRequisitionsFragment target, Object source) {
    // Each call builds a new binder, so every binding gets its own Unbinder to release.
    return new HRRequisitionsBinder<>(target, finder, source);
  }
}
