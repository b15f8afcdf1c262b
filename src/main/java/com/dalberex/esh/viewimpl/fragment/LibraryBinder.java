/*
 * Binds the library search form into a LibraryFragment target: a category spinner, four text
 * inputs, their labels, a layout, a search image and a request button. The search image and the
 * button each forward taps to their own handler on the target. Their views are kept so that unbind
 * can remove the listeners. unbind runs once: it nulls every bound field, detaches both listeners
 * and drops the target.
 */
package com.dalberex.esh.viewimpl.fragment;

import android.support.annotation.CallSuper;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dalberex.kems.R;

public class LibraryBinder<T extends LibraryFragment> implements Unbinder {
  /**
   * Non-null until unbind; unbind treats null as proof that the bindings were already cleared.
   */
  protected T target;

  private View searchButtonView;

  private View requestBookView;

  public LibraryBinder(final T target, Finder finder, Object source) {
    this.target = target;

    // Each required lookup throws when the id is missing from source or the view has the wrong
    // class, quoting the field description in the error.
    target.spBookCategory = finder.findRequiredViewAsType(source, R.id.spBookCategory, "field 'spBookCategory'", Spinner.class);
    View view;
    // The view is found once, cast to ImageView for searchView, and that same instance receives
    // the listener.
    view = finder.findRequiredView(source, R.id.search, "field 'searchView' and method 'onSearchClick'");
    target.searchView = finder.castView(view, R.id.search, "field 'searchView'", ImageView.class);
    searchButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSearchClick(clickedView);
      }
    });
    target.mEdBookName = finder.findRequiredViewAsType(source, R.id.edBookName, "field 'mEdBookName'", EditText.class);
    target.edAuthor = finder.findRequiredViewAsType(source, R.id.edAuthor, "field 'edAuthor'", EditText.class);
    target.edAccessionNo = finder.findRequiredViewAsType(source, R.id.edAccessionNo, "field 'edAccessionNo'", EditText.class);
    target.edPublisher = finder.findRequiredViewAsType(source, R.id.edPublisher, "field 'edPublisher'", EditText.class);
    // btnGetRequestBook is the handler method for this button and receives the raw tapped View,
    // with no cast.
    view = finder.findRequiredView(source, R.id.btnRequestBook, "field 'btnRequestBook' and method 'btnGetRequestBook'");
    target.btnRequestBook = finder.castView(view, R.id.btnRequestBook, "field 'btnRequestBook'", Button.class);
    requestBookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.btnGetRequestBook(clickedView);
      }
    });
    target.tvBookCategory = finder.findRequiredViewAsType(source, R.id.tvBookCategory, "field 'tvBookCategory'", TextView.class);
    target.tvBookName = finder.findRequiredViewAsType(source, R.id.tvBookName, "field 'tvBookName'", TextView.class);
    target.tvPublisher = finder.findRequiredViewAsType(source, R.id.tvPublisher, "field 'tvPublisher'", TextView.class);
    target.tvAccessionNumber = finder.findRequiredViewAsType(source, R.id.tvAccessionNumber, "field 'tvAccessionNumber'", TextView.class);
    target.tvAuthor = finder.findRequiredViewAsType(source, R.id.tvAuthor, "field 'tvAuthor'", TextView.class);
    // Field constraintLayout is read from id constarint, so the id spelling must match the layout
    // resource exactly.
    target.constraintLayout = finder.findRequiredViewAsType(source, R.id.constarint, "field 'constraintLayout'", ConstraintLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Throws if unbind already ran, because target is nulled at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.spBookCategory = null;
    target.searchView = null;
    target.mEdBookName = null;
    target.edAuthor = null;
    target.edAccessionNo = null;
    target.edPublisher = null;
    target.btnRequestBook = null;
    target.tvBookCategory = null;
    target.tvBookName = null;
    target.tvPublisher = null;
    target.tvAccessionNumber = null;
    target.tvAuthor = null;
    target.constraintLayout = null;

    // The listeners capture target, so they are removed before the stored views are dropped.
    searchButtonView.setOnClickListener(null);
    searchButtonView = null;
    requestBookView.setOnClickListener(null);
    requestBookView = null;

    this.target = null;
  }
}
