/*
 * Gives ButterKnife the binder for HostelFragment: bind wraps the target, finder and source in a
 * HostelBinder and returns it as the Unbinder.
 */
package com.dalberex.esh.viewimpl.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HostelFragment_ViewBinder implements ViewBinder<HostelFragment> {
  @Override
  public Unbinder bind(Finder finder, HostelFragment target, Object source) {
    return new HostelBinder<>(target, finder, source);
  }
}
