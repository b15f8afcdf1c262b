package com.dalberex.viewimpl.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Connects SubjectsAdapter.SubjectsHolder to its binder so that ButterKnife binding can find its views.
 */
public final class SubjectsAdapter$SubjectsHolder_ViewBinder implements ViewBinder<SubjectsAdapter.SubjectsHolder> {
  @Override
  public Unbinder bind(Finder finder, SubjectsAdapter.SubjectsHolder target, Object source) {
    // ButterKnife calls this per holder; the returned binder's Unbinder covers only that holder's
    // views.
    return new SubjectsHolderBinder<>(target, finder, source);
  }
}
