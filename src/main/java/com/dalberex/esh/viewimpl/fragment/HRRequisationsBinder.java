package com.dalberex.esh.viewimpl.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.a_2;
import butterknife.a.b_2;

import com.dalberex.kems.R;

/**
 * Binds the requisition form, its type spinner and the request button.
 */
public class HRRequisationsBinder<T extends HRRequisationsFragment> implements Unbinder {

    protected T target;

    private View requestView;

    public HRRequisationsBinder(T target, b_2 finder, Object source) {
        this.target = target;
        target.edRequisationTitle = finder.a(source, R.id.edRequisationTitle, "field 'edRequisationTitle'", EditText.class);
        target.edAmountRequisation = finder.a(source, R.id.edAmountRequisation, "field 'edAmountRequisation'", EditText.class);
        target.edDetailsRequisations = finder.a(source, R.id.edDetailsRequisations, "field 'edDetailsRequisations'", EditText.class);
        target.spinner = finder.a(source, R.id.spinner, "field 'spinner'", Spinner.class);
        // The container uses the id linear but lands in the field linearLayout; the quoted name is
        // the field name.
        target.linearLayout = finder.a(source, R.id.linear, "field 'linearLayout'", LinearLayout.class);
        View view;
        // The button id is also btn_request in the hostel binders, but each binder looks it up
        // only in its own source.
        view = finder.a(source, R.id.btn_request, "field 'btn_request' and method 'btnRequest'");
        target.btn_request = finder.a(view, R.id.btn_request, "field 'btn_request'", Button.class);
        // The view is kept so its listener can be removed without a fresh lookup.
        requestView = view;
        view.setOnClickListener(new a_2() {
            @Override
            public void a(View p0) {
                // The handler gets the clicked view directly, with no cast.
                target.btnRequest(p0);
            }
        });
        target.tvRegRequisition = finder.a(source, R.id.tvRegRequisition, "field 'tvRegRequisition'", TextView.class);
        target.tvRequiTitle = finder.a(source, R.id.tvRequiTitle, "field 'tvRequiTitle'", TextView.class);
        target.tvRequiType = finder.a(source, R.id.tvRequiType, "field 'tvRequiType'", TextView.class);
        target.tvRequiDetails = finder.a(source, R.id.tvRequiDetails, "field 'tvRequiDetails'", TextView.class);
    }

}
