package com.dalberex.esh.viewimpl.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.a_2;
import butterknife.a.b_2;

import com.dalberex.kems.R;

/**
 * Binds the hostel exit form; it has the same layout ids as the change request binder plus two
 * more labels.
 */
public class HostelExitRequestBinder<T extends HostelExitRequest> implements Unbinder {

    protected T target;

    private View dateView;

    private View requestView;

    public HostelExitRequestBinder(T target, b_2 finder, Object source) {
        this.target = target;
        target.recyclerView = finder.a(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.recyclerViewUnderList = finder.a(source, R.id.recyclerViewUnderList, "field 'recyclerViewUnderList'", RecyclerView.class);
        target.edRemark = finder.a(source, R.id.ed_remark, "field 'edRemark'", EditText.class);
        View view;
        // The icon id img_from_date fills imgDate, so both hostel forms need that id in their
        // layouts.
        view = finder.a(source, R.id.img_from_date, "field 'imgDate' and method 'onDateClick'");
        target.imgDate = finder.a(view, R.id.img_from_date, "field 'imgDate'", ImageView.class);
        dateView = view;
        view.setOnClickListener(new a_2() {
            @Override
            public void a(View p0) {
                target.onDateClick(p0);
            }
        });
        // The date field is bound after the icon's listener is attached; only a click reads it,
        // once binding is done.
        target.eddate = finder.a(source, R.id.ed_date, "field 'eddate'", EditText.class);
        view = finder.a(source, R.id.btn_request, "field 'btnRequest' and method 'onRequestClick'");
        target.btnRequest = finder.a(view, R.id.btn_request, "field 'btnRequest'", Button.class);
        requestView = view;
        view.setOnClickListener(new a_2() {
            @Override
            public void a(View p0) {
                target.onRequestClick(p0);
            }
        });
        target.txtNoTitle = finder.a(source, R.id.txt, "field 'txtNoTitle'", TextView.class);
        // These remark and date labels exist only in the exit binder, not in the change request
        // binder.
        target.tvRemark = finder.a(source, R.id.tvRemark, "field 'tvRemark'", TextView.class);
        target.tvHostelDate = finder.a(source, R.id.tvHostelDate, "field 'tvHostelDate'", TextView.class);
        target.linearParent = finder.a(source, R.id.linearParent, "field 'linearParent'", LinearLayout.class);
        target.linearMyRoom = finder.a(source, R.id.linearMyRoom, "field 'linearMyRoom'", LinearLayout.class);
    }

}
