/*
 * Finds two RecyclerViews and two TextViews in the source and stores them on the target fragment.
 * Nothing is clickable, so unbind only nulls the four fields and the target, and it throws if
 * called a second time.
 */
package com.dalberex.esh.viewimpl.fragment;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dalberex.kems.R;

public class HostelMyRoomBinder<T extends HostelMyRoomRequest> implements Unbinder {

    protected T target;

    public HostelMyRoomBinder(T target, Finder finder, Object source) {
        this.target = target;
        // mRecyclerFirst and mRecyclerSecond come from R.id.recyclerView_first and
        // R.id.recyclerView_second. Either lookup throws if its id is missing or the view is not a
        // RecyclerView.
        target.mRecyclerFirst = finder.findRequiredViewAsType(source, R.id.recyclerView_first, "field 'mRecyclerFirst'", RecyclerView.class);
        target.mRecyclerSecond = finder.findRequiredViewAsType(source, R.id.recyclerView_second, "field 'mRecyclerSecond'", RecyclerView.class);
        target.txtMyRoom = finder.findRequiredViewAsType(source, R.id.txtMyRoom, "field 'txtMyRoom'", TextView.class);
        target.txtPartners = finder.findRequiredViewAsType(source, R.id.txtPartners, "field 'txtPartners'", TextView.class);
    }

    @Override
    public void unbind() {
        // Rejects a repeat call, because the first unbind left target null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mRecyclerFirst = null;
        target.mRecyclerSecond = null;
        target.txtMyRoom = null;
        target.txtPartners = null;

        this.target = null;
    }
}
