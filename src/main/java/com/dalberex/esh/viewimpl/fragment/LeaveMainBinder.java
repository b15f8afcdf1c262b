/*
 * Connects the two tappable rows and two labels of the leave menu screen to a LeaveMainFragment
 * target. Both rows are given listeners that forward to the same onClicked handler. The row views
 * are kept privately, so that unbind can detach their listeners after it nulls the target's
 * fields. unbind must be called only once.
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

public class LeaveMainBinder<T extends LeaveMainFragment> implements Unbinder {
  protected T target;

  private View relOneView;

  private View relTwoView;

  public LeaveMainBinder(final T target, final Finder finder, Object source) {
    this.target = target;

    View view;
    // The field names btnMylogs and btnViewBooks are bound to the rows with ids rel_one and
    // rel_two, and they must match the target's declared fields.
    view = finder.findRequiredView(source, R.id.rel_one, "field 'btnMylogs' and method 'onClicked'");
    target.btnMylogs = finder.castView(view, R.id.rel_one, "field 'btnMylogs'", RelativeLayout.class);
    relOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Both rows reach onClicked with the tapped RelativeLayout cast by castParam, so the
        // handler has to tell them apart from its argument.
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
    target.tvApplyLeave = finder.findRequiredViewAsType(source, R.id.tvApplyLeave, "field 'tvApplyLeave'", TextView.class);
    target.tvRequestedLeave = finder.findRequiredViewAsType(source, R.id.tvRequestedLeave, "field 'tvRequestedLeave'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws, because target is nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnMylogs = null;
    target.btnViewBooks = null;
    target.tvApplyLeave = null;
    target.tvRequestedLeave = null;

    // The listeners capture target and are cleared so the rows stop referring back to it.
    relOneView.setOnClickListener(null);
    relOneView = null;
    relTwoView.setOnClickListener(null);
    relTwoView = null;

    this.target = null;
  }
}
