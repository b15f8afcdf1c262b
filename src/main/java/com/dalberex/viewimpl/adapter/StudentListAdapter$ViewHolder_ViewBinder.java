package com.dalberex.viewimpl.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Connects StudentListAdapter.ViewHolder to its binder so that ButterKnife binding can find its views.
 */
public final class StudentListAdapter$ViewHolder_ViewBinder implements ViewBinder<StudentListAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, StudentListAdapter.ViewHolder target, Object source) {
    // A new binder for each holder, so each one gets an Unbinder that covers only its own views.
    return new StudentListHolderBinder<>(target, finder, source);
  }
}
