/*
 * Binds the view fields of a GatepassRequestHolder to the views in one row layout and clears them
 * again. The constructor looks up each required view by id in source and stores it in the holder.
 * unbind nulls every field and the target; it works only once, and a second call throws
 * IllegalStateException.
 */
package com.dalberex.viewimpl.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dalberex.kems.R;

public class GatepassRequestHolderBinder<T extends GatepassRequestAdapter.GatepassRequestHolder> implements Unbinder {
    protected T target;

    public GatepassRequestHolderBinder(T target, Finder finder, Object source) {
        this.target = target;
        // findRequiredViewAsType fails if a view is missing from source or is not of the given
        // type, so the row layout must supply all seven ids.
        target.tvCreatedDate = finder.findRequiredViewAsType(source, R.id.tvCreatedDate, "field 'tvCreatedDate'", TextView.class);
        // tvFromDate is bound to the view with id tvFromDt, not tvFromDate.
        target.tvFromDate = finder.findRequiredViewAsType(source, R.id.tvFromDt, "field 'tvFromDate'", TextView.class);
        target.tvToDate = finder.findRequiredViewAsType(source, R.id.tvToDate, "field 'tvToDate'", TextView.class);
        target.tvStatusIcon = finder.findRequiredViewAsType(source, R.id.tvStatusIcon, "field 'tvStatusIcon'", TextView.class);
        target.imgIconStatus = finder.findRequiredViewAsType(source, R.id.imgIconStatus, "field 'imgIconStatus'", ImageView.class);
        target.linBackground = finder.findRequiredViewAsType(source, R.id.linBackground, "field 'linBackground'", LinearLayout.class);
        target.relativeStatus = finder.findRequiredViewAsType(source, R.id.relStatus, "field 'relativeStatus'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.tvCreatedDate = null;
        target.tvFromDate = null;
        target.tvToDate = null;
        target.tvStatusIcon = null;
        target.imgIconStatus = null;
        target.linBackground = null;
        target.relativeStatus = null;

        this.target = null;
    }
}
