package com.dalberex.esh.viewimpl.activity;

import butterknife.Unbinder;

public final class ChildUserParentActivity_ViewBinder implements butterknife.a.c_2<ChildUserParentActivity> {
  @Override
  public Unbinder a(butterknife.a.b_2 finder, ChildUserParentActivity target,
      Object source) {
    // Links the generated binder to this activity so ButterKnife can bind its views.
    return new ChildUserParentActivityBinder<>(target, finder, source);
  }
}
