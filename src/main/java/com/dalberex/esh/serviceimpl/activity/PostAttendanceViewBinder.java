/*
 * Wires four required views of a PostAttendanceActivity into its fields, using ButterKnife's
 * Finder, and clears them again on unbind. The constructor does all lookups at once, and unbind
 * works only once per binder.
 */
package com.dalberex.esh.serviceimpl.activity;

import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dalberex.kems.R;

public class PostAttendanceViewBinder<T extends PostAttendanceActivity> implements Unbinder {
    protected T target;

    public PostAttendanceViewBinder(T target, Finder finder, Object source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the source or has the wrong view
        // type. The quoted field name appears in that error.
        target.txtTotal = finder.findRequiredViewAsType(source, R.id.txtTotal, "field 'txtTotal'", TextView.class);
        target.txtPresent = finder.findRequiredViewAsType(source, R.id.txtPresent, "field 'txtPresent'", TextView.class);
        target.txtAbsent = finder.findRequiredViewAsType(source, R.id.txtAbsent, "field 'txtAbsent'", TextView.class);
        target.btnPostAttendance = finder.findRequiredViewAsType(source, R.id.btnPostAttendance, "field 'btnPostAttendance'", Button.class);
    }

    @Override
    public void unbind() {
        // Guards against a second unbind, since target is nulled below after the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.txtTotal = null;
        target.txtPresent = null;
        target.txtAbsent = null;
        target.btnPostAttendance = null;

        this.target = null;
    }
}
