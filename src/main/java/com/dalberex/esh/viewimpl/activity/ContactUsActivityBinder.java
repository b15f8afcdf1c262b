/*
 * Stores the two e-mail labels on the activity and gives each view in CLICKED a listener that
 * calls onCardClick with the tapped view, which can tell them apart by id. unbind nulls the labels
 * and removes every listener.
 */
package com.dalberex.esh.viewimpl.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dalberex.kems.R;

/**
 * Binds the two e-mail labels, and sends taps on the numbers and addresses to onCardClick.
 */
public class ContactUsActivityBinder<T extends ContactUsActivity> implements Unbinder {
  private static final int[] CLICKED = {R.id.no, R.id.mail, R.id.no2, R.id.no3, R.id.no4, R.id.textView27};

  protected T target;

  /**
   * Parallel to CLICKED, index for index, so unbind can reach each view whose listener it set.
   */
  private final View[] clickedViews = new View[CLICKED.length];

  public ContactUsActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    target.mail1 = finder.findRequiredViewAsType(source, R.id.mail1, "field 'mail1'", TextView.class);
    target.mail2 = finder.findRequiredViewAsType(source, R.id.mail2, "field 'mail2'", TextView.class);
    // All six views must exist; a missing id throws during binding.
    for (int i = 0; i < CLICKED.length; i++) {
      clickedViews[i] = finder.findRequiredView(source, CLICKED[i], "method 'onCardClick'");
      clickedViews[i].setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onCardClick(clickedView);
        }
      });
    }
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mail1 = null;
    target.mail2 = null;

    for (View view : clickedViews) {
      view.setOnClickListener(null);
    }

    this.target = null;
  }
}
