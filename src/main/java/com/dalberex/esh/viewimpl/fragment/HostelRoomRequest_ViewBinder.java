/*
 * Gives ButterKnife the binder for HostelRoomRequest: bind wraps the target, finder and source in
 * a HostelRoomRequestBinder, which is returned as the Unbinder.
 */
package com.dalberex.esh.viewimpl.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HostelRoomRequest_ViewBinder
    implements ViewBinder<HostelRoomRequest> {
  @Override
  public Unbinder bind(Finder finder, HostelRoomRequest target,
      Object source) {
    return new HostelRoomRequestBinder<>(target, finder, source);
  }
}
