/*
 * Finds the circular detail screen's views, writes them into the activity's fields and wires the
 * download button's click to the activity. The binder keeps the button's raw view so unbind can
 * detach its listener. unbind then nulls every field it set and the target, after which a second
 * unbind throws.
 */
package com.dalberex.esh.viewimpl.activity;

import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dalberex.kems.R;

/**
 * Binds a circular's text and attachment button; a tap on the button goes to downloadCircular.
 */
public class CircularDetailActivityBinder<T extends CircularDetailActivity> implements Unbinder {
  protected T target;

  private View btnDownloadCircularView;

  public CircularDetailActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.txtDescription = finder.findRequiredViewAsType(source, R.id.txtDescription, "field 'txtDescription'", TextView.class);
    target.toolbarCircular = finder.findRequiredViewAsType(source, R.id.toolbarCircular, "field 'toolbarCircular'", Toolbar.class);
    // The button is found once as a plain View: the cast copy goes into the LinearLayout field,
    // while this view carries the listener and is kept for unbind.
    view = finder.findRequiredView(source, R.id.btnDownloadCircular, "field 'btnDownloadCircular' and method 'downloadCircular'");
    target.btnDownloadCircular = finder.castView(view, R.id.btnDownloadCircular, "field 'btnDownloadCircular'", LinearLayout.class);
    btnDownloadCircularView = view;
    // The debouncing listener drops taps that come in quick succession, so a burst of taps calls
    // downloadCircular once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.downloadCircular(clickedView);
      }
    });
    target.tvAttachment = finder.findRequiredViewAsType(source, R.id.tvAttachment, "field 'tvAttachment'", TextView.class);
    target.circularLayout = finder.findRequiredViewAsType(source, R.id.circularLayout, "field 'circularLayout'", CoordinatorLayout.class);
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.txtDescription = null;
    target.toolbarCircular = null;
    target.btnDownloadCircular = null;
    target.tvAttachment = null;
    target.circularLayout = null;

    // Without this the view would keep a listener that holds the activity after unbind.
    btnDownloadCircularView.setOnClickListener(null);
    btnDownloadCircularView = null;

    this.target = null;
  }
}
