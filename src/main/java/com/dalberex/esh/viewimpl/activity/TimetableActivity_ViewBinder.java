package com.dalberex.esh.viewimpl.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Connects TimetableActivity to its binder so that ButterKnife binding can find its views.
 */
public final class TimetableActivity_ViewBinder implements ViewBinder<TimetableActivity> {
  /**
   * A new binder is made on every bind call. The returned Unbinder clears the bound views again.
   */
  @Override
  public Unbinder bind(Finder finder, TimetableActivity target, Object source) {
    return new TimetableActivityBinder<>(target, finder, source);
  }
}
