/*
 * Implements Butter Knife's ViewBinder for GalleryDetailActivity by returning a new
 * GalleryDetailActivityBinder built from the target, finder and source.
 */
package com.dalberex.esh.viewimpl.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GalleryDetailActivity_ViewBinder implements ViewBinder<GalleryDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, GalleryDetailActivity target, Object source) {
    return new GalleryDetailActivityBinder<>(target, finder, source);
  }
}
