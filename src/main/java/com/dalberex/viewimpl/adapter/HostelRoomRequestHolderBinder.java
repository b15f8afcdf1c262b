/*
 * Attaches the six status-row views of a HostelRoomRequestAdapter.ViewHolder: status icon, remark,
 * date, background layout, status backdrop image and status text, each by the id of the same name
 * in source. unbind clears them all and then target, so the holder must not use these fields
 * afterwards.
 */
package com.dalberex.viewimpl.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dalberex.kems.R;

public class HostelRoomRequestHolderBinder<T extends HostelRoomRequestAdapter.ViewHolder> implements Unbinder {
    protected T target;

    public HostelRoomRequestHolderBinder(T target, Finder finder, Object source) {
        this.target = target;
        target.imgIconStatus = finder.findRequiredViewAsType(source, R.id.imgIconStatus, "field 'imgIconStatus'", ImageView.class);
        target.txtRemark = finder.findRequiredViewAsType(source, R.id.txtRemark, "field 'txtRemark'", TextView.class);
        target.txtDate = finder.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", TextView.class);
        // linBackground is looked up as a LinearLayout, so the view with that id must be of that
        // class or the constructor throws.
        target.linBackground = finder.findRequiredViewAsType(source, R.id.linBackground, "field 'linBackground'", LinearLayout.class);
        target.imgStatusBack = finder.findRequiredViewAsType(source, R.id.imgStatusBack, "field 'imgStatusBack'", ImageView.class);
        target.txtStatus = finder.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", TextView.class);
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.imgIconStatus = null;
        target.txtRemark = null;
        target.txtDate = null;
        target.linBackground = null;
        target.imgStatusBack = null;
        target.txtStatus = null;

        this.target = null;
    }
}
