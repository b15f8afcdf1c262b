/*
 * Creates the HRViewRequisitionsBinder, which fills the fragment's views from source; ButterKnife
 * calls bind, and the returned Unbinder later clears those views.
 */
package com.dalberex.esh.viewimpl.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Hands binding for HRViewRequisitionsFragment to HRViewRequisitionsBinder.
 */
public final class HRViewRequisitionsFragment_ViewBinder implements ViewBinder<HRViewRequisitionsFragment> {
  @Override
  public Unbinder bind(Finder finder, HRViewRequisitionsFragment target, Object source) {
    return new HRViewRequisitionsBinder<>(target, finder, source);
  }
}
