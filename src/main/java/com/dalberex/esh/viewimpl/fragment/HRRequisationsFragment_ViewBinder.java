package com.dalberex.esh.viewimpl.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Hands binding for HRRequisationsFragment to HRRequisationsBinder. The Unbinder it returns
 * releases the views.
 */
public final class HRRequisationsFragment_ViewBinder implements ViewBinder<HRRequisationsFragment> {
  @Override
  public Unbinder bind(Finder finder, HRRequisationsFragment target, Object source) {
    return new HRRequisationsBinder<>(target, finder, source);
  }
}
