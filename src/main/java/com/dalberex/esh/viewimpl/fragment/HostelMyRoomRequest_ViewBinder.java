/*
 * Gives ButterKnife the binder for HostelMyRoomRequest: bind wraps the target, finder and source
 * in a HostelMyRoomBinder, which is returned as the Unbinder.
 */
package com.dalberex.esh.viewimpl.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HostelMyRoomRequest_ViewBinder
    implements ViewBinder<HostelMyRoomRequest> {
  @Override
  public Unbinder bind(Finder finder, HostelMyRoomRequest target,
      Object source) {
    return new HostelMyRoomBinder<>(target, finder, source);
  }
}
