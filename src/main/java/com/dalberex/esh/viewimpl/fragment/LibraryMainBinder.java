/*
 * Connects the library menu's two tappable rows and two labels to a LibraryMainFragment target.
 * Both rows forward taps to the single onClicked handler. The row views are stored privately, so
 * that unbind can clear their listeners after nulling the target's fields. unbind is allowed once
 * per binder.
 */
package com.dalberex.esh.viewimpl.fragment;

import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dalberex.kems.R;

public class LibraryMainBinder<T extends LibraryMainFragment> implements Unbinder {
  protected T target;

  private View relOneView;

  private View relTwoView;

  public LibraryMainBinder(final T target, final Finder finder, Object source) {
    this.target = target;

    View view;
    // The row with id rel_one is bound to btnMylogs, and the row with id rel_two is bound to
    // btnViewBooks.
    view = finder.findRequiredView(source, R.id.rel_one, "field 'btnMylogs' and method 'onClicked'");
    target.btnMylogs = finder.castView(view, R.id.rel_one, "field 'btnMylogs'", RelativeLayout.class);
    relOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // castParam passes the tapped row to onClicked as a RelativeLayout, so the shared handler
        // distinguishes the rows by its argument.
        target.onClicked(finder.<RelativeLayout>castParam(clickedView, "doClick", 0, "onClicked", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.rel_two, "field 'btnViewBooks' and method 'onClicked'");
    target.btnViewBooks = finder.castView(view, R.id.rel_two, "field 'btnViewBooks'", RelativeLayout.class);
    relTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClicked(finder.<RelativeLayout>castParam(clickedView, "doClick", 0, "onClicked", 0));
      }
    });
    target.tvViewBooks = finder.findRequiredViewAsType(source, R.id.tvViewBooks, "field 'tvViewBooks'", TextView.class);
    target.tvMyLogs = finder.findRequiredViewAsType(source, R.id.tvMyLogs, "field 'tvMyLogs'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a repeated call, because target is nulled at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnMylogs = null;
    target.btnViewBooks = null;
    target.tvViewBooks = null;
    target.tvMyLogs = null;

    // Clearing the listeners removes the views' captured references to target.
    relOneView.setOnClickListener(null);
    relOneView = null;
    relTwoView.setOnClickListener(null);
    relTwoView = null;

    this.target = null;
  }
}
