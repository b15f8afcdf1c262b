/*
 * Butter Knife entry point that binds ContactUsActivity's views by delegating to
 * ContactUsActivityBinder, which supplies the Unbinder.
 */
package com.dalberex.esh.viewimpl.activity;

import butterknife.Unbinder;

public final class ContactUsActivity_ViewBinder implements butterknife.internal.ViewBinder<ContactUsActivity> {
  @Override
  public Unbinder bind(butterknife.internal.Finder finder, ContactUsActivity target,
      Object source) {
    return new ContactUsActivityBinder<>(target, finder, source);
  }
}
