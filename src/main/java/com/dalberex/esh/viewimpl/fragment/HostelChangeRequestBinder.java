/*
 * Binds a request screen: two RecyclerViews, two EditTexts, a date icon and a request button, one
 * TextView and two LinearLayouts. The icon and the button each get a debounced listener that calls
 * its own fragment handler. The two clickable views are stored here so unbind can remove their
 * listeners once the nine fragment fields are nulled. unbind then clears target, and a second call
 * throws.
 */
package com.dalberex.esh.viewimpl.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dalberex.kems.R;

public class HostelChangeRequestBinder<T extends HostelChangeRequest> implements Unbinder {

    /**
     * Null only after unbind, which the guard checks.
     */
    protected T target;

    /**
     * dateView and requestView are kept solely for listener removal in unbind.
     */
    private View dateView;

    private View requestView;

    public HostelChangeRequestBinder(T target, Finder finder, Object source) {
        this.target = target;
        // Lookups stop at the first missing or mistyped id, leaving later fields unassigned.
        target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.recyclerViewUnderList = finder.findRequiredViewAsType(source, R.id.recyclerViewUnderList, "field 'recyclerViewUnderList'", RecyclerView.class);
        target.edRemark = finder.findRequiredViewAsType(source, R.id.ed_remark, "field 'edRemark'", EditText.class);
        View view;
        // imgDate is bound from R.id.img_from_date, not an id named after the field.
        view = finder.findRequiredView(source, R.id.img_from_date, "field 'imgDate' and method 'onDateClick'");
        target.imgDate = finder.castView(view, R.id.img_from_date, "field 'imgDate'", ImageView.class);
        dateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The handler receives the clicked View uncast.
                target.onDateClick(p0);
            }
        });
        // The EditText eddate is found by R.id.ed_date.
        target.eddate = finder.findRequiredViewAsType(source, R.id.ed_date, "field 'eddate'", EditText.class);
        view = finder.findRequiredView(source, R.id.btn_request, "field 'btnRequest' and method 'onRequestClick'");
        target.btnRequest = finder.castView(view, R.id.btn_request, "field 'btnRequest'", Button.class);
        requestView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Debouncing ignores a second tap until the posted re-enable runs, so
                // onRequestClick sees a quick double tap once.
                target.onRequestClick(p0);
            }
        });
        // txtNoTitle is read from R.id.txt.
        target.txtNoTitle = finder.findRequiredViewAsType(source, R.id.txt, "field 'txtNoTitle'", TextView.class);
        target.linearParent = finder.findRequiredViewAsType(source, R.id.linearParent, "field 'linearParent'", LinearLayout.class);
        target.linearMyRoom = finder.findRequiredViewAsType(source, R.id.linearMyRoom, "field 'linearMyRoom'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // A repeat unbind finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.recyclerView = null;
        target.recyclerViewUnderList = null;
        target.edRemark = null;
        target.imgDate = null;
        target.eddate = null;
        target.btnRequest = null;
        target.txtNoTitle = null;
        target.linearParent = null;
        target.linearMyRoom = null;

        // Both listeners are removed so neither can reach target after unbind.
        dateView.setOnClickListener(null);
        dateView = null;
        requestView.setOnClickListener(null);
        requestView = null;

        this.target = null;
    }
}
