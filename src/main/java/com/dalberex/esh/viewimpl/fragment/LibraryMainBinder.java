package com.dalberex.esh.viewimpl.fragment;

import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.a_2;
import butterknife.a.b_2;

import com.dalberex.kems.R;

/**
 * Same layout ids and handler as the leave main screen, bound onto a different fragment type.
 */
public class LibraryMainBinder<T extends LibraryMainFragment> implements Unbinder {
  protected T target;

  private View relOneView;

  private View relTwoView;

  public LibraryMainBinder(final T target, final b_2 finder, Object source) {
    this.target = target;

    View view;
    view = finder.a(source, R.id.rel_one, "field 'btnMylogs' and method 'onClicked'");
    target.btnMylogs = finder.a(view, R.id.rel_one, "field 'btnMylogs'", RelativeLayout.class);
    relOneView = view;
    view.setOnClickListener(new a_2() {
      @Override
      public void a(View clickedView) {
        // Both rows call one onClicked, so the fragment must distinguish them by the passed
        // RelativeLayout.
        target.onClicked(finder.<RelativeLayout>a(clickedView, "doClick", 0, "onClicked", 0));
      }
    });
    view = finder.a(source, R.id.rel_two, "field 'btnViewBooks' and method 'onClicked'");
    target.btnViewBooks = finder.a(view, R.id.rel_two, "field 'btnViewBooks'", RelativeLayout.class);
    relTwoView = view;
    view.setOnClickListener(new a_2() {
      @Override
      public void a(View clickedView) {
        target.onClicked(finder.<RelativeLayout>a(clickedView, "doClick", 0, "onClicked", 0));
      }
    });
    target.tvViewBooks = finder.a(source, R.id.tvViewBooks, "field 'tvViewBooks'", TextView.class);
    target.tvMyLogs = finder.a(source, R.id.tvMyLogs, "field 'tvMyLogs'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Throws if unbind() already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnMylogs = null;
    target.btnViewBooks = null;
    target.tvViewBooks = null;
    target.tvMyLogs = null;

    // Removing both listeners breaks the view-to-fragment reference held by the anonymous classes.
    relOneView.setOnClickListener(null);
    relOneView = null;
    relTwoView.setOnClickListener(null);
    relTwoView = null;

    this.target = null;
  }
}
