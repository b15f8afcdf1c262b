/*
 * Binds a request form: three EditTexts, a Spinner, a LinearLayout, four TextViews and a button
 * whose debounced click calls the fragment's onRequestClicked. Only the button has a listener, so
 * it is the only view this binder keeps. unbind nulls the fragment's ten fields, detaches that
 * listener and clears target, and throws if it is called twice.
 */
package com.dalberex.esh.viewimpl.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dalberex.kems.R;

public class HRRequisitionsBinder<T extends HRRequisitionsFragment> implements Unbinder {

    /**
     * Null after unbind, which the guard at the start of unbind relies on.
     */
    protected T target;

    /**
     * Held solely so unbind can clear the button's click listener.
     */
    private View requestView;

    public HRRequisitionsBinder(T target, Finder finder, Object source) {
        this.target = target;
        // Each lookup throws if its id is missing or the view has the wrong class, so the layout
        // must provide every id below with the stated widget type.
        target.edRequisationTitle = finder.findRequiredViewAsType(source, R.id.edRequisationTitle, "field 'edRequisationTitle'", EditText.class);
        target.edAmountRequisation = finder.findRequiredViewAsType(source, R.id.edAmountRequisation, "field 'edAmountRequisation'", EditText.class);
        target.edDetailsRequisations = finder.findRequiredViewAsType(source, R.id.edDetailsRequisations, "field 'edDetailsRequisations'", EditText.class);
        target.spinner = finder.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
        // linearLayout is read from R.id.linear, not from an id matching the field name.
        target.linearLayout = finder.findRequiredViewAsType(source, R.id.linear, "field 'linearLayout'", LinearLayout.class);
        View view;
        // The description names the field and the handler, so a missing btn_request id reports
        // both in the exception.
        view = finder.findRequiredView(source, R.id.btn_request, "field 'btn_request' and method 'onRequestClicked'");
        target.btn_request = finder.castView(view, R.id.btn_request, "field 'btn_request'", Button.class);
        requestView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The raw clicked View is passed on with no cast step.
                target.onRequestClicked(p0);
            }
        });
        target.tvRegRequisition = finder.findRequiredViewAsType(source, R.id.tvRegRequisition, "field 'tvRegRequisition'", TextView.class);
        target.tvRequiTitle = finder.findRequiredViewAsType(source, R.id.tvRequiTitle, "field 'tvRequiTitle'", TextView.class);
        target.tvRequiType = finder.findRequiredViewAsType(source, R.id.tvRequiType, "field 'tvRequiType'", TextView.class);
        target.tvRequiDetails = finder.findRequiredViewAsType(source, R.id.tvRequiDetails, "field 'tvRequiDetails'", TextView.class);
    }

    @Override
    public void unbind() {
        // The first unbind sets target to null, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.edRequisationTitle = null;
        target.edAmountRequisation = null;
        target.edDetailsRequisations = null;
        target.spinner = null;
        target.linearLayout = null;
        target.btn_request = null;
        target.tvRegRequisition = null;
        target.tvRequiTitle = null;
        target.tvRequiType = null;
        target.tvRequiDetails = null;

        // Removing the listener drops its reference to target before the binder forgets the view.
        requestView.setOnClickListener(null);
        requestView = null;

        this.target = null;
    }
}
