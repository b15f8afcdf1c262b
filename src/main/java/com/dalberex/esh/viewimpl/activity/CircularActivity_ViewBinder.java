/*
 * Butter Knife entry point that binds CircularActivity's views by delegating to
 * CircularActivityBinder, which supplies the Unbinder.
 */
package com.dalberex.esh.viewimpl.activity;

import butterknife.Unbinder;

public final class CircularActivity_ViewBinder implements butterknife.internal.ViewBinder<CircularActivity> {
  @Override
  public Unbinder bind(butterknife.internal.Finder finder, CircularActivity target,
      Object source) {
    return new CircularActivityBinder<>(target, finder, source);
  }
}
