/*
 * Fills the target payment activity with its container layout, a proceed button, a radio group
 * with several payment-option radio buttons, and five text views for balance, total, payable
 * amount and transaction charges. Only the proceed button gets a listener, which forwards
 * debounced clicks to onClickProceed with the clicked view; the radio group and its buttons are
 * bound as plain references. Unbind nulls every target field, detaches the button listener through
 * the binder's own view reference, and finally drops the target.
 */
package com.dalberex.esh.viewimpl.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dalberex.kems.R;

public class PaymentActivityBinder<T extends PaymentActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the proceed view apart from target.btnProceed so the listener can still be removed in
   * unbind after the target field is cleared.
   */
  private View btnProceedView;

  public PaymentActivityBinder(T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.relativePayment = finder.findRequiredViewAsType(source, R.id.relativePayment, "field 'relativePayment'", RelativeLayout.class);
    // Fetched as a plain View first, so the same object can be cast into btnProceed and also given
    // the click listener.
    view = finder.findRequiredView(source, R.id.btnProceed, "field 'btnProceed' and method 'onClickProceed'");
    target.btnProceed = finder.castView(view, R.id.btnProceed, "field 'btnProceed'", Button.class);
    btnProceedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickProceed(clickedView);
      }
    });
    // Every lookup below is required: a missing id or a view of another type throws and leaves the
    // earlier fields already set.
    target.radioGroup = finder.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.radioCredit = finder.findRequiredViewAsType(source, R.id.radioCredit, "field 'radioCredit'", RadioButton.class);
    target.radioDebit = finder.findRequiredViewAsType(source, R.id.radioDebit, "field 'radioDebit'", RadioButton.class);
    target.radioUpi = finder.findRequiredViewAsType(source, R.id.radioUpi, "field 'radioUpi'", RadioButton.class);
    target.radioNet = finder.findRequiredViewAsType(source, R.id.radioNet, "field 'radioNet'", RadioButton.class);
    target.radioMaldives = finder.findRequiredViewAsType(source, R.id.radioMaldives, "field 'radioMaldives'", RadioButton.class);
    target.prevBal = finder.findRequiredViewAsType(source, R.id.prevBal, "field 'prevBal'", TextView.class);
    target.totalAmt = finder.findRequiredViewAsType(source, R.id.totalAmt, "field 'totalAmt'", TextView.class);
    target.payableAmt = finder.findRequiredViewAsType(source, R.id.payableAmt, "field 'payableAmt'", TextView.class);
    target.tvTxnCharges = finder.findRequiredViewAsType(source, R.id.tvTxnCharges, "field 'tvTxnCharges'", TextView.class);
    target.txnCharges = finder.findRequiredViewAsType(source, R.id.txnCharges, "field 'txnCharges'", TextView.class);
    target.radioCash = finder.findRequiredViewAsType(source, R.id.radioCash, "field 'radioCash'", RadioButton.class);
    target.radioCheque = finder.findRequiredViewAsType(source, R.id.radioCheque, "field 'radioCheque'", RadioButton.class);
    target.radioNeft = finder.findRequiredViewAsType(source, R.id.radioNeft, "field 'radioNeft'", RadioButton.class);
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.relativePayment = null;
    target.btnProceed = null;
    target.radioGroup = null;
    target.radioCredit = null;
    target.radioDebit = null;
    target.radioUpi = null;
    target.radioNet = null;
    target.radioMaldives = null;
    target.prevBal = null;
    target.totalAmt = null;
    target.payableAmt = null;
    target.tvTxnCharges = null;
    target.txnCharges = null;
    target.radioCash = null;
    target.radioCheque = null;
    target.radioNeft = null;

    // The listener captures the target activity, so it is removed here to stop clicks from
    // reaching an unbound activity.
    btnProceedView.setOnClickListener(null);
    btnProceedView = null;

    this.target = null;
  }
}
