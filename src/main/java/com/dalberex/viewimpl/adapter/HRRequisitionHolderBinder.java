/*
 * Connects the seven view fields of an HRViewRequisitionAdapter.ViewHolder to the row's views and
 * releases them again. The constructor resolves each field by the id of the same name within
 * source; unbind nulls the same seven fields and then target.
 */
package com.dalberex.viewimpl.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dalberex.kems.R;

public class HRRequisitionHolderBinder<T extends HRViewRequisitionAdapter.ViewHolder> implements Unbinder {
    protected T target;

    public HRRequisitionHolderBinder(T target, Finder finder, Object source) {
        this.target = target;
        // Each lookup is required: a missing id or a view of another class throws from the
        // constructor, leaving the later fields unset.
        target.txtRequisitionType = finder.findRequiredViewAsType(source, R.id.txtRequisitionType, "field 'txtRequisitionType'", TextView.class);
        target.imgIconStatus = finder.findRequiredViewAsType(source, R.id.imgIconStatus, "field 'imgIconStatus'", ImageView.class);
        target.txtTitle = finder.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
        target.txtDate = finder.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", TextView.class);
        target.linBackground = finder.findRequiredViewAsType(source, R.id.linBackground, "field 'linBackground'", LinearLayout.class);
        target.imgStatusBack = finder.findRequiredViewAsType(source, R.id.imgStatusBack, "field 'imgStatusBack'", ImageView.class);
        target.txtStatus = finder.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", TextView.class);
    }

    @Override
    public void unbind() {
        // target doubles as the bound flag. Null means unbind already ran, so a repeated call
        // throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.txtRequisitionType = null;
        target.imgIconStatus = null;
        target.txtTitle = null;
        target.txtDate = null;
        target.linBackground = null;
        target.imgStatusBack = null;
        target.txtStatus = null;

        this.target = null;
    }
}
