/*
 * Finds one RecyclerView and one TextView in the source and stores them on the target fragment.
 * unbind nulls both fields and the target, and it throws if called again.
 */
package com.dalberex.esh.viewimpl.fragment;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dalberex.kems.R;

public class HRViewRequisitionsBinder<T extends HRViewRequisitionsFragment> implements Unbinder {

    protected T target;

    public HRViewRequisitionsBinder(T target, Finder finder, Object source) {
        this.target = target;
        // Throws if recyclerView is missing or is not a RecyclerView.
        target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.txtViewRequi = finder.findRequiredViewAsType(source, R.id.txtViewRequi, "field 'txtViewRequi'", TextView.class);
    }

    @Override
    public void unbind() {
        // Rejects a repeat call, because the first unbind left target null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.recyclerView = null;
        target.txtViewRequi = null;

        this.target = null;
    }
}
