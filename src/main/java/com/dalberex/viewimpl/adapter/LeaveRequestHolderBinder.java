/*
 * Binds a LeaveRequestAdapter.ViewHolder to its row: status icon, from and to dates, contact
 * number, background layout, status backdrop and status text, each found by the id of the same
 * name in source. unbind sets all seven fields and target to null, and throws
 * IllegalStateException if called again.
 */
package com.dalberex.viewimpl.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dalberex.kems.R;

public class LeaveRequestHolderBinder<T extends LeaveRequestAdapter.ViewHolder> implements Unbinder {
    protected T target;

    public LeaveRequestHolderBinder(T target, Finder finder, Object source) {
        this.target = target;
        // Lookups run in field order; the first missing or mistyped view throws, and the later
        // fields stay unassigned.
        target.imgIconStatus = finder.findRequiredViewAsType(source, R.id.imgIconStatus, "field 'imgIconStatus'", ImageView.class);
        target.txtFromDate = finder.findRequiredViewAsType(source, R.id.txtFromDate, "field 'txtFromDate'", TextView.class);
        target.txtToDate = finder.findRequiredViewAsType(source, R.id.txtToDate, "field 'txtToDate'", TextView.class);
        target.txtContactNo = finder.findRequiredViewAsType(source, R.id.txtContactNo, "field 'txtContactNo'", TextView.class);
        target.linBackground = finder.findRequiredViewAsType(source, R.id.linBackground, "field 'linBackground'", LinearLayout.class);
        target.imgStatusBack = finder.findRequiredViewAsType(source, R.id.imgStatusBack, "field 'imgStatusBack'", ImageView.class);
        target.txtStatus = finder.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", TextView.class);
    }

    @Override
    public void unbind() {
        // After unbind the holder's fields are null, so nothing may write data into this holder's
        // views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.imgIconStatus = null;
        target.txtFromDate = null;
        target.txtToDate = null;
        target.txtContactNo = null;
        target.linBackground = null;
        target.imgStatusBack = null;
        target.txtStatus = null;

        this.target = null;
    }
}
