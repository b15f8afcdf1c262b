package com.dalberex.esh.viewimpl.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Hands binding for HRViewRequisationsFragment to HRViewRequisationsBinder.
 */
public final class HRViewRequisationsFragment_ViewBinder implements ViewBinder<HRViewRequisationsFragment> {
  @Override
  public Unbinder bind(Finder finder, HRViewRequisationsFragment target, Object source) {
    return new HRViewRequisationsBinder<>(target, finder, source);
  }
}
