/*
 * Looks up txtTitle and txtPaidAmount by id in source and assigns them to an
 * HRPayableAdapter.ViewHolder; unbind sets both back to null and drops target. Both views are
 * required, and only the first unbind succeeds.
 */
package com.dalberex.viewimpl.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dalberex.kems.R;

public class HRPayableHolderBinder<T extends HRPayableAdapter.ViewHolder> implements Unbinder {
    protected T target;

    public HRPayableHolderBinder(T target, Finder finder, Object source) {
        this.target = target;
        target.txtTitle = finder.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
        target.txtPaidAmount = finder.findRequiredViewAsType(source, R.id.txtPaidAmount, "field 'txtPaidAmount'", TextView.class);
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.txtTitle = null;
        target.txtPaidAmount = null;

        this.target = null;
    }
}
