/*
 * Binds the images grid and a relative layout from the source into the target activity when
 * constructed; unbind nulls both fields and then the target reference.
 */
package com.dalberex.esh.viewimpl.activity;

import android.widget.GridView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dalberex.kems.R;

public class ImagesActivityBinder<T extends ImagesActivity> implements Unbinder {
  protected T target;

  public ImagesActivityBinder(T target, Finder finder, Object source) {
    this.target = target;

    target.mImagesGridView = finder.findRequiredViewAsType(source, R.id.imagesGridView, "field 'mImagesGridView'", GridView.class);
    target.relImg = finder.findRequiredViewAsType(source, R.id.relImg, "field 'relImg'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // A null target means unbind already ran, so a repeat call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mImagesGridView = null;
    target.relImg = null;

    this.target = null;
  }
}
