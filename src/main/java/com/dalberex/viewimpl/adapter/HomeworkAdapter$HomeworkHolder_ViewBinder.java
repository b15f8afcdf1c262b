/*
 * Gives ButterKnife a ViewBinder for HomeworkAdapter.HomeworkHolder: bind passes the holder, the
 * finder and the source object to a new HomeworkHolderBinder and returns it.
 */
package com.dalberex.viewimpl.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife auto-generated viewbinder class for HomeworkAdapter.HomeworkHolder
 */
public final class HomeworkAdapter$HomeworkHolder_ViewBinder implements ViewBinder<HomeworkAdapter.HomeworkHolder> {

  @Override
  public Unbinder bind(Finder finder, HomeworkAdapter.HomeworkHolder annotatedClass, Object source) {
    return new HomeworkHolderBinder<>(annotatedClass, finder, source);
  }
}
