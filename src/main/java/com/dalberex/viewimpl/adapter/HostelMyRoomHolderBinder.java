/*
 * Binds the hostel name, room number, floor number and allotment date text views of a
 * HostelMyRoomAdapter.ViewHolder from source by matching ids, and clears them in unbind. Every
 * view is required, so the row layout must contain all four ids. unbind may run only once, after
 * which the holder's fields are null.
 */
package com.dalberex.viewimpl.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dalberex.kems.R;

public class HostelMyRoomHolderBinder<T extends HostelMyRoomAdapter.ViewHolder> implements Unbinder {
    protected T target;

    public HostelMyRoomHolderBinder(T target, Finder finder, Object source) {
        this.target = target;
        target.txtHostelName = finder.findRequiredViewAsType(source, R.id.txtHostelName, "field 'txtHostelName'", TextView.class);
        target.txtRoomNo = finder.findRequiredViewAsType(source, R.id.txtRoomNo, "field 'txtRoomNo'", TextView.class);
        target.txtFloorNo = finder.findRequiredViewAsType(source, R.id.txtFloorNo, "field 'txtFloorNo'", TextView.class);
        target.txtAllotDate = finder.findRequiredViewAsType(source, R.id.txtAllotDate, "field 'txtAllotDate'", TextView.class);
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.txtHostelName = null;
        target.txtRoomNo = null;
        target.txtFloorNo = null;
        target.txtAllotDate = null;

        this.target = null;
    }
}
