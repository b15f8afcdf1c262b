package com.dalberex.esh.viewimpl.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Hands binding for HRSalryStructureFragment to HRSalaryStructureBinder.
 */
public final class HRSalryStructureFragment_ViewBinder implements ViewBinder<HRSalryStructureFragment> {
  @Override
  public Unbinder bind(Finder finder, HRSalryStructureFragment target, Object source) {
    return new HRSalaryStructureBinder<>(target, finder, source);
  }
}
