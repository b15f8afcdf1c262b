/*
 * Creates the HRSalaryStructureBinder, which fills the fragment's views from source; ButterKnife
 * calls bind, and the returned Unbinder later clears those views.
 */
package com.dalberex.esh.viewimpl.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Hands binding for HRSalaryStructureFragment to HRSalaryStructureBinder.
 */
public final class HRSalaryStructureFragment_ViewBinder implements ViewBinder<HRSalaryStructureFragment> {
  @Override
  public Unbinder bind(Finder finder, HRSalaryStructureFragment target, Object source) {
    return new HRSalaryStructureBinder<>(target, finder, source);
  }
}
