/*
 * Binds the leave application form's labels, input fields, two calendar images and apply button
 * into a LeaveApplyFragment target. The constructor looks up every view in source and connects
 * three click listeners. The two calendar images share one handler, and the button has its own.
 * The three clickable views are kept in private fields so that unbind can detach their listeners.
 * unbind must be called exactly once: it nulls each bound field, clears the listeners and drops
 * the target.
 */
package com.dalberex.esh.viewimpl.fragment;

import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dalberex.kems.R;

public class LeaveApplyBinder<T extends LeaveApplyFragment> implements Unbinder {
  /**
   * Stays non-null until unbind; its null value is how a repeated unbind is detected.
   */
  protected T target;

  private View fromDateView;

  private View toDateView;

  private View applyButtonView;

  public LeaveApplyBinder(final T target, final Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the requested
    // class, and the quoted text names the field in that error.
    target.txtApplyLeave = finder.findRequiredViewAsType(source, R.id.txtApplyLeave, "field 'txtApplyLeave'", TextView.class);
    target.tvLeaveReason = finder.findRequiredViewAsType(source, R.id.tvLeaveReason, "field 'tvLeaveReason'", TextView.class);
    target.tvLeaveToDt = finder.findRequiredViewAsType(source, R.id.tvLeaveToDt, "field 'tvLeaveToDt'", TextView.class);
    target.tvLeaveFromDt = finder.findRequiredViewAsType(source, R.id.tvLeaveFromDt, "field 'tvLeaveFromDt'", TextView.class);
    target.tvLeaveContact = finder.findRequiredViewAsType(source, R.id.tvLeaveContact, "field 'tvLeaveContact'", TextView.class);
    target.edReason = finder.findRequiredViewAsType(source, R.id.edReason, "field 'edReason'", EditText.class);
    target.edFromDate = finder.findRequiredViewAsType(source, R.id.ed_from_date, "field 'edFromDate'", EditText.class);
    target.edToDate = finder.findRequiredViewAsType(source, R.id.ed_To_Date, "field 'edToDate'", EditText.class);
    target.edContact = finder.findRequiredViewAsType(source, R.id.ed_contact, "field 'edContact'", EditText.class);
    View view;
    // Both calendar images call onImgCalenderClicked with the tapped ImageView, so the handler
    // must tell mImgFromDate from mImgToDate by its argument.
    view = finder.findRequiredView(source, R.id.img_from_date, "field 'mImgFromDate' and method 'onImgCalenderClicked'");
    target.mImgFromDate = finder.castView(view, R.id.img_from_date, "field 'mImgFromDate'", ImageView.class);
    fromDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // castParam converts the tapped View to ImageView; the name and index arguments only
        // identify this listener and parameter in the error raised if the cast fails.
        target.onImgCalenderClicked(finder.<ImageView>castParam(clickedView, "doClick", 0, "onImgCalenderClicked", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.img_to_date, "field 'mImgToDate' and method 'onImgCalenderClicked'");
    target.mImgToDate = finder.castView(view, R.id.img_to_date, "field 'mImgToDate'", ImageView.class);
    toDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onImgCalenderClicked(finder.<ImageView>castParam(clickedView, "doClick", 0, "onImgCalenderClicked", 0));
      }
    });
    // Unlike the calendar handler, onApplyClick receives the tapped View without a cast.
    view = finder.findRequiredView(source, R.id.btn_apply_leave, "field 'btnApplyLeave' and method 'onApplyClick'");
    target.btnApplyLeave = finder.castView(view, R.id.btn_apply_leave, "field 'btnApplyLeave'", Button.class);
    applyButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onApplyClick(clickedView);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a second call, because target is set to null at the end of this method.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txtApplyLeave = null;
    target.tvLeaveReason = null;
    target.tvLeaveToDt = null;
    target.tvLeaveFromDt = null;
    target.tvLeaveContact = null;
    target.edReason = null;
    target.edFromDate = null;
    target.edToDate = null;
    target.edContact = null;
    target.mImgFromDate = null;
    target.mImgToDate = null;
    target.btnApplyLeave = null;

    // Each listener captures target, so all three are removed before the references are dropped.
    fromDateView.setOnClickListener(null);
    fromDateView = null;
    toDateView.setOnClickListener(null);
    toDateView = null;
    applyButtonView.setOnClickListener(null);
    applyButtonView = null;

    this.target = null;
  }
}
