/*
 * Fills the target activity's grid field from the source layout when constructed and clears it on
 * unbind, so the activity keeps no view reference after unbinding.
 */
package com.dalberex.esh.viewimpl.activity;

import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dalberex.kems.R;

public class GalleryActivityBinder<T extends GalleryActivity> implements Unbinder {
  protected T target;

  public GalleryActivityBinder(T target, Finder finder, Object source) {
    this.target = target;

    target.mGridView = finder.findRequiredViewAsType(source, R.id.simpleGridView, "field 'mGridView'", GridView.class);
  }

  @Override
  public void unbind() {
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mGridView = null;

    this.target = null;
  }
}
