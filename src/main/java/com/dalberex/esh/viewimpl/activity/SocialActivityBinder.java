/*
 * Attaches debounced click listeners to three card views, cardYoutube, cardInsta and cardFb, and
 * each one calls the target's onCardClick with the clicked view. No target field is assigned; the
 * views are kept only in this binder so that unbind can reach them.
 */
package com.dalberex.esh.viewimpl.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dalberex.kems.R;

public class SocialActivityBinder<T extends SocialActivity> implements Unbinder {
  protected T target;

  private View cardYoutubeView;

  private View cardInstaView;

  private View cardFbView;

  public SocialActivityBinder(T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The description names only the method, since no field receives this view; it appears in the
    // exception message if the id is missing.
    view = finder.findRequiredView(source, R.id.cardYoutube, "method 'onCardClick'");
    cardYoutubeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCardClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.cardInsta, "method 'onCardClick'");
    cardInstaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCardClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.cardFb, "method 'onCardClick'");
    cardFbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCardClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // With no target fields to clear, unbind only detaches the three listeners, each of which
    // captured the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    cardYoutubeView.setOnClickListener(null);
    cardYoutubeView = null;
    cardInstaView.setOnClickListener(null);
    cardInstaView = null;
    cardFbView.setOnClickListener(null);
    cardFbView = null;

    this.target = null;
  }
}
