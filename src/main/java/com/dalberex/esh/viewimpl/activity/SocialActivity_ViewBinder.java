/*
 * Lets ButterKnife bind SocialActivity by returning a SocialActivityBinder built from the target,
 * finder and source.
 */
package com.dalberex.esh.viewimpl.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SocialActivity_ViewBinder implements ViewBinder<SocialActivity> {
  @Override
  public Unbinder bind(Finder finder, SocialActivity target, Object source) {
    return new SocialActivityBinder<>(target, finder, source);
  }
}
