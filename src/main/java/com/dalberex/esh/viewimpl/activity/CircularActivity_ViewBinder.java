package com.dalberex.esh.viewimpl.activity;

import butterknife.Unbinder;

public final class CircularActivity_ViewBinder implements butterknife.a.c_2<CircularActivity> {
  @Override
  public Unbinder a(butterknife.a.b_2 finder, CircularActivity target,
      Object source) {
    // Links the generated binder to this activity so ButterKnife can bind its views.
    return new CircularActivityBinder<>(target, finder, source);
  }
}
