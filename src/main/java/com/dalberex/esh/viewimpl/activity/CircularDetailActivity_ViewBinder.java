/*
 * Butter Knife entry point that binds CircularDetailActivity's views by delegating to
 * CircularDetailActivityBinder, which supplies the Unbinder.
 */
package com.dalberex.esh.viewimpl.activity;

import butterknife.Unbinder;

public final class CircularDetailActivity_ViewBinder implements butterknife.internal.ViewBinder<CircularDetailActivity> {
  @Override
  public Unbinder bind(butterknife.internal.Finder finder, CircularDetailActivity target,
      Object source) {
    return new CircularDetailActivityBinder<>(target, finder, source);
  }
}
