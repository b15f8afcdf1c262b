/*
 * Binds a PaidFeesHolder to a paid-fee row. It covers the bill number, fee name, fee amount, fine
 * amount, paid amount, payment date and payment status text views, plus the downloadInvoice
 * layout. The constructor finds each required view by its id in source; unbind nulls all eight
 * fields and target.
 */
package com.dalberex.viewimpl.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dalberex.kems.R;

public class PaidFeesHolderBinder<T extends PaidFeesAdapter.PaidFeesHolder> implements Unbinder {
    protected T target;

    public PaidFeesHolderBinder(T target, Finder finder, Object source) {
        this.target = target;
        target.txtBillNumber = finder.findRequiredViewAsType(source, R.id.txtBillNumber, "field 'txtBillNumber'", TextView.class);
        target.txtFeesName = finder.findRequiredViewAsType(source, R.id.txtFeesName, "field 'txtFeesName'", TextView.class);
        target.txtFeesAmount = finder.findRequiredViewAsType(source, R.id.txtFeesAmount, "field 'txtFeesAmount'", TextView.class);
        target.txtFineAmount = finder.findRequiredViewAsType(source, R.id.txtFineAmount, "field 'txtFineAmount'", TextView.class);
        target.txtPaidAmount = finder.findRequiredViewAsType(source, R.id.txtPaidAmount, "field 'txtPaidAmount'", TextView.class);
        target.txtPaymentDate = finder.findRequiredViewAsType(source, R.id.txtPaymentDate, "field 'txtPaymentDate'", TextView.class);
        target.txtPaymentStatus = finder.findRequiredViewAsType(source, R.id.txtPaymentStatus, "field 'txtPaymentStatus'", TextView.class);
        // downloadInvoice is a LinearLayout rather than a button, so the layout must declare it
        // with that class. No click handling is set on it here.
        target.downloadInvoice = finder.findRequiredViewAsType(source, R.id.downloadInvoice, "field 'downloadInvoice'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // unbind is valid once; a repeated call throws IllegalStateException because target is
        // already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.txtBillNumber = null;
        target.txtFeesName = null;
        target.txtFeesAmount = null;
        target.txtFineAmount = null;
        target.txtPaidAmount = null;
        target.txtPaymentDate = null;
        target.txtPaymentStatus = null;
        target.downloadInvoice = null;

        this.target = null;
    }
}
