/*
 * Implements Butter Knife's ViewBinder for GalleryActivity by returning a new
 * GalleryActivityBinder built from the target, finder and source.
 */
package com.dalberex.esh.viewimpl.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GalleryActivity_ViewBinder implements ViewBinder<GalleryActivity> {
  @Override
  public Unbinder bind(Finder finder, GalleryActivity target, Object source) {
    return new GalleryActivityBinder<>(target, finder, source);
  }
}
