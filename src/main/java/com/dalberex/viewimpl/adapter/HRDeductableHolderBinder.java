/*
 * Binds txtTitle and txtPaidAmount of an HRDeductableAdapter.ViewHolder to the views with the same
 * ids in source, and unbind clears both fields and the target. unbind must follow the constructor
 * once; calling it again throws IllegalStateException.
 */
package com.dalberex.viewimpl.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dalberex.kems.R;

public class HRDeductableHolderBinder<T extends HRDeductableAdapter.ViewHolder> implements Unbinder {
    protected T target;

    public HRDeductableHolderBinder(T target, Finder finder, Object source) {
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
