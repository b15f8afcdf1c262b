/*
 * Lets ButterKnife bind PrivacyPolicy by returning a PrivacyPolicyBinder built from the target,
 * finder and source.
 */
package com.dalberex.esh.viewimpl.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PrivacyPolicy_ViewBinder implements ViewBinder<PrivacyPolicy> {
  @Override
  public Unbinder bind(Finder finder, PrivacyPolicy target, Object source) {
    return new PrivacyPolicyBinder<>(target, finder, source);
  }
}
