/*
 * Looks up two card views in the source, stores them in the target's card fields and routes clicks
 * on either one to the target's single onCardClick, which receives the clicked view to tell the
 * two apart. The views are also kept in this binder's own fields, so unbind can detach their
 * listeners after clearing the target's fields.
 */
package com.dalberex.esh.viewimpl.activity;

import android.support.v7.widget.CardView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dalberex.kems.R;

public class GalleryDetailActivityBinder<T extends GalleryDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Kept apart from target.cardGallery so unbind can still reach the view after that field is
   * nulled.
   */
  private View cardGalleryView;

  private View cardVideosView;

  public GalleryDetailActivityBinder(T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.cardGallery, "field 'cardGallery' and method 'onCardClick'");
    target.cardGallery = finder.castView(view, R.id.cardGallery, "field 'cardGallery'", CardView.class);
    cardGalleryView = view;
    // The debouncing listener drops quick repeated clicks instead of calling onCardClick for each
    // one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCardClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.cardVideos, "field 'cardVideos' and method 'onCardClick'");
    target.cardVideos = finder.castView(view, R.id.cardVideos, "field 'cardVideos'", CardView.class);
    cardVideosView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCardClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.cardGallery = null;
    target.cardVideos = null;

    cardGalleryView.setOnClickListener(null);
    cardGalleryView = null;
    cardVideosView.setOnClickListener(null);
    cardVideosView = null;

    this.target = null;
  }
}
