package com.dalberex.esh.viewimpl.activity;

import butterknife.Unbinder;

public final class CircularDetailActivity_ViewBinder implements butterknife.a.c_2<CircularDetailActivity> {
  @Override
  public Unbinder a(butterknife.a.b_2 finder, CircularDetailActivity target,
      Object source) {
    // Links the generated binder to this activity so ButterKnife can bind its views.
    return new CircularDetailActivityBinder<>(target, finder, source);
  }
}
