/*
 * Fills a MyHostelPartnerAdapter.ViewHolder with the title name, class name, year name and mobile
 * number text views found by id in source. unbind sets each back to null and drops target. Any
 * missing id fails the constructor, and a second unbind throws IllegalStateException.
 */
package com.dalberex.viewimpl.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dalberex.kems.R;

public class HostelPartnerHolderBinder<T extends MyHostelPartnerAdapter.ViewHolder> implements Unbinder {
    protected T target;

    public HostelPartnerHolderBinder(T target, Finder finder, Object source) {
        this.target = target;
        target.txtTitleName = finder.findRequiredViewAsType(source, R.id.txtTitleName, "field 'txtTitleName'", TextView.class);
        target.txtClassName = finder.findRequiredViewAsType(source, R.id.txtClassName, "field 'txtClassName'", TextView.class);
        target.txtYearName = finder.findRequiredViewAsType(source, R.id.txtYearName, "field 'txtYearName'", TextView.class);
        target.txtMobileNo = finder.findRequiredViewAsType(source, R.id.txtMobileNo, "field 'txtMobileNo'", TextView.class);
    }

    @Override
    public void unbind() {
        // The null check on target turns a double unbind into an error rather than a no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.txtTitleName = null;
        target.txtClassName = null;
        target.txtYearName = null;
        target.txtMobileNo = null;

        this.target = null;
    }
}
