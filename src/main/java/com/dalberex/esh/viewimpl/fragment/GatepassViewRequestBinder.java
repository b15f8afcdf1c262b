/*
 * Finds the RecyclerView with id recyclerGatepass in the source, stores it on the target fragment,
 * and clears that field again in unbind. The constructor must run before the fragment touches
 * recyclerGatepass.
 */
package com.dalberex.esh.viewimpl.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dalberex.kems.R;

public class GatepassViewRequestBinder<T extends GatepassViewRequestFragment> implements Unbinder {

    /**
     * Fragment that receives the view. It becomes null after unbind, so a second unbind call
     * throws.
     */
    protected T target;

    public GatepassViewRequestBinder(T target, Finder finder, Object source) {
        this.target = target;
        target.recyclerGatepass = finder.findRequiredViewAsType(source, R.id.recyclerGatepass, "field 'recyclerGatepass'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.recyclerGatepass = null;

        this.target = null;
    }
}
