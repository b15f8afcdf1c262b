package com.dalberex.esh.viewimpl.activity;

import butterknife.Unbinder;

public final class ContactUsActivity_ViewBinder implements butterknife.a.c_2<ContactUsActivity> {
  @Override
  public Unbinder a(butterknife.a.b_2 finder, ContactUsActivity target,
      Object source) {
    // Links the generated binder to this activity so ButterKnife can bind its views.
    return new ContactUsActivityBinder<>(target, finder, source);
  }
}
