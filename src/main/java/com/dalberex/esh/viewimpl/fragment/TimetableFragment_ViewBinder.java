/*
 * Hands ButterKnife's bind call for TimetableFragment, with its finder and source, to a new
 * TimetableBinder, which is returned as the Unbinder.
 */
package com.dalberex.esh.viewimpl.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TimetableFragment_ViewBinder implements ViewBinder<TimetableFragment> {
  @Override public Unbinder bind(Finder finder, TimetableFragment target,
      Object source) {
    return new TimetableBinder<>(target, finder, source);
  }
}
