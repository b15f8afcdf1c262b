/*
 * Gives ButterKnife the binder for HRMainFragment: bind returns a new HRMainBinder built over the
 * target, finder and source.
 */
package com.dalberex.esh.viewimpl.fragment;

import butterknife.Unbinder;

public final class HRMainFragment_ViewBinder implements butterknife.internal.ViewBinder<HRMainFragment> {
  @Override public Unbinder bind(butterknife.internal.Finder finder,
      HRMainFragment target, Object source) {
    return new HRMainBinder<>(target, finder, source);
  }
}
