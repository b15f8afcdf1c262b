/*
 * Binds the gatepass request form of its fragment: five text inputs, four date and clock icons, a
 * submit button and several labels. The four icons and the button each get a debounced click
 * listener that calls the single requestGatepass method with the clicked view. That method
 * therefore has to branch on which view it received. unbind nulls the fragment fields, then
 * detaches and forgets the five listener views this binder kept.
 */
package com.dalberex.esh.viewimpl.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dalberex.kems.R;

public class GatepassRequestBinder<T extends GatepassRequestFragment> implements Unbinder {
  protected T target;

  /**
   * These five fields exist only so unbind can reach the views that carry listeners.
   */
  private View imgFromDateView;

  private View imgToDateView;

  private View imgFromClockView;

  private View imgToClockView;

  private View requestButtonView;

  public GatepassRequestBinder(final T target, Finder finder, Object source) {
    this.target = target;

    target.edReqstGtpss = finder.findRequiredViewAsType(source, R.id.edReqstGtpss, "field 'edReqstGtpss'", EditText.class);
    target.edFromDate = finder.findRequiredViewAsType(source, R.id.ed_from_date, "field 'edFromDate'", EditText.class);
    target.edToDate = finder.findRequiredViewAsType(source, R.id.ed_To_Date, "field 'edToDate'", EditText.class);
    target.edFromClock = finder.findRequiredViewAsType(source, R.id.ed_from_clock, "field 'edFromClock'", EditText.class);
    target.edToClock = finder.findRequiredViewAsType(source, R.id.ed_to_clock, "field 'edToClock'", EditText.class);
    // The view is found once, with a description naming both the field and the method, so an
    // absent id reports both uses.
    View view = finder.findRequiredView(source, R.id.img_from_date, "field 'imgFromDate' and method 'requestGatepass'");
    // Searching the found view for its own id returns that same view, because View.findViewById
    // matches the view itself first. This call only adds the ImageView type check.
    target.imgFromDate = finder.findRequiredViewAsType(view, R.id.img_from_date, "field 'imgFromDate'", ImageView.class);
    imgFromDateView = view;
    imgFromDateView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked icon, passed uncast, so requestGatepass receives a plain View.
        target.requestGatepass(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_to_date, "field 'imgToDate' and method 'requestGatepass'");
    target.imgToDate = finder.findRequiredViewAsType(view, R.id.img_to_date, "field 'imgToDate'", ImageView.class);
    imgToDateView = view;
    imgToDateView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.requestGatepass(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_from_clock, "field 'imgFromClock' and method 'requestGatepass'");
    target.imgFromClock = finder.findRequiredViewAsType(view, R.id.img_from_clock, "field 'imgFromClock'", ImageView.class);
    imgFromClockView = view;
    imgFromClockView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.requestGatepass(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_to_clock, "field 'imgToClock' and method 'requestGatepass'");
    target.imgToClock = finder.findRequiredViewAsType(view, R.id.img_to_clock, "field 'imgToClock'", ImageView.class);
    imgToClockView = view;
    imgToClockView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.requestGatepass(p0);
      }
    });
    target.edContact = finder.findRequiredViewAsType(source, R.id.ed_contact, "field 'edContact'", EditText.class);
    // The submit button uses the same two-step lookup. Its field keeps the underscore name
    // btn_request_gatepass as declared in the fragment.
    view = finder.findRequiredView(source, R.id.btn_request_gatepass, "field 'btn_request_gatepass' and method 'requestGatepass'");
    target.btn_request_gatepass = finder.findRequiredViewAsType(view, R.id.btn_request_gatepass, "field 'btn_request_gatepass'", Button.class);
    requestButtonView = view;
    requestButtonView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.requestGatepass(p0);
      }
    });
    target.txtReqstGatepass = finder.findRequiredViewAsType(source, R.id.txtReqstGatepass, "field 'txtReqstGatepass'", TextView.class);
    // btn_apply_coupen is bound as a TextView, so a Button in the layout also passes the check,
    // because Button extends TextView.
    target.btn_apply_coupen = finder.findRequiredViewAsType(source, R.id.btn_apply_coupen, "field 'btn_apply_coupen'", TextView.class);
    target.btnRequestedLeave = finder.findRequiredViewAsType(source, R.id.btnRequestedLeave, "field 'btnRequestedLeave'", TextView.class);
    target.gatepassContact = finder.findRequiredViewAsType(source, R.id.gatepassContact, "field 'gatepassContact'", TextView.class);
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.edReqstGtpss = null;
    target.edFromDate = null;
    target.edToDate = null;
    target.edFromClock = null;
    target.edToClock = null;
    target.imgFromDate = null;
    target.imgToDate = null;
    target.imgFromClock = null;
    target.imgToClock = null;
    target.edContact = null;
    target.btn_request_gatepass = null;
    target.txtReqstGatepass = null;
    target.btn_apply_coupen = null;
    target.btnRequestedLeave = null;
    target.gatepassContact = null;

    // Listeners are detached after the fragment fields are cleared but before the view references
    // are dropped, since setOnClickListener needs the view still to be held.
    imgFromDateView.setOnClickListener(null);
    imgFromDateView = null;
    imgToDateView.setOnClickListener(null);
    imgToDateView = null;
    imgFromClockView.setOnClickListener(null);
    imgFromClockView = null;
    imgToClockView.setOnClickListener(null);
    imgToClockView = null;
    requestButtonView.setOnClickListener(null);
    requestButtonView = null;

    // Nulled last, so a repeated unbind hits the guard instead of a NullPointerException on the
    // already cleared views.
    this.target = null;
  }
}
