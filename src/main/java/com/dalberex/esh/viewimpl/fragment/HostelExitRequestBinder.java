/*
 * Binds a request screen: two RecyclerViews, two EditTexts, a date icon, a request button, three
 * TextViews and two LinearLayouts. The icon's and the button's debounced clicks go to onDateClick
 * and onRequestClick. The binder keeps those two views so unbind can detach their listeners after
 * nulling the eleven fragment fields. unbind then clears target and throws if it is called twice.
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

public class HostelExitRequestBinder<T extends HostelExitRequest> implements Unbinder {

    /**
     * Set in the constructor and null after unbind. The listeners read it on every click.
     */
    protected T target;

    /**
     * dateView and requestView are held only for listener removal in unbind.
     */
    private View dateView;

    private View requestView;

    public HostelExitRequestBinder(T target, Finder finder, Object source) {
        this.target = target;
        // Each lookup throws if its id is missing or has another widget class, so the layout must
        // contain every id below.
        target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.recyclerViewUnderList = finder.findRequiredViewAsType(source, R.id.recyclerViewUnderList, "field 'recyclerViewUnderList'", RecyclerView.class);
        target.edRemark = finder.findRequiredViewAsType(source, R.id.ed_remark, "field 'edRemark'", EditText.class);
        View view;
        // imgDate is looked up under R.id.img_from_date.
        view = finder.findRequiredView(source, R.id.img_from_date, "field 'imgDate' and method 'onDateClick'");
        target.imgDate = finder.castView(view, R.id.img_from_date, "field 'imgDate'", ImageView.class);
        dateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked View is passed on without a cast.
                target.onDateClick(p0);
            }
        });
        target.eddate = finder.findRequiredViewAsType(source, R.id.ed_date, "field 'eddate'", EditText.class);
        // The description names the field and the handler, so a missing btn_request id reports
        // both.
        view = finder.findRequiredView(source, R.id.btn_request, "field 'btnRequest' and method 'onRequestClick'");
        target.btnRequest = finder.castView(view, R.id.btn_request, "field 'btnRequest'", Button.class);
        requestView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Debounced: a second quick tap is ignored until the posted re-enable runs.
                target.onRequestClick(p0);
            }
        });
        // txtNoTitle is read from R.id.txt. tvRemark and tvHostelDate follow with ids matching
        // their names.
        target.txtNoTitle = finder.findRequiredViewAsType(source, R.id.txt, "field 'txtNoTitle'", TextView.class);
        target.tvRemark = finder.findRequiredViewAsType(source, R.id.tvRemark, "field 'tvRemark'", TextView.class);
        target.tvHostelDate = finder.findRequiredViewAsType(source, R.id.tvHostelDate, "field 'tvHostelDate'", TextView.class);
        target.linearParent = finder.findRequiredViewAsType(source, R.id.linearParent, "field 'linearParent'", LinearLayout.class);
        target.linearMyRoom = finder.findRequiredViewAsType(source, R.id.linearMyRoom, "field 'linearMyRoom'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // The first unbind nulls target, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.recyclerView = null;
        target.recyclerViewUnderList = null;
        target.edRemark = null;
        target.imgDate = null;
        target.eddate = null;
        target.btnRequest = null;
        target.txtNoTitle = null;
        target.tvRemark = null;
        target.tvHostelDate = null;
        target.linearParent = null;
        target.linearMyRoom = null;

        // Removing the listeners drops their references to target before the binder forgets the
        // views.
        dateView.setOnClickListener(null);
        dateView = null;
        requestView.setOnClickListener(null);
        requestView = null;

        this.target = null;
    }
}
