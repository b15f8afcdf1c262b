package com.dalberex.esh.viewimpl.fragment;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.a_2;
import butterknife.a.b_2;

import com.dalberex.kems.R;

/**
 * Binds the hostel menu: four cards that share one click handler, plus their labels.
 */
public class HostelBinder<T extends HostelFragment> implements Unbinder {

    protected T target;

    private View linRoomRqstView;

    private View linChangeRoomRqstView;

    private View linMyRoomRqstView;

    private View linExitRqstView;

    public HostelBinder(T target, b_2 finder, Object source) {
        this.target = target;
        View view;
        // The id mLinRoomReqst fills field mLinRoomRqst; the quoted text follows the field name,
        // not the id.
        view = finder.a(source, R.id.mLinRoomReqst, "field 'mLinRoomRqst' and method 'onClicked'");
        target.mLinRoomRqst = finder.a(view, R.id.mLinRoomReqst, "field 'mLinRoomRqst'", CardView.class);
        linRoomRqstView = view;
        view.setOnClickListener(new a_2() {
            @Override
            public void a(View p0) {
                // All four cards call onClicked, so the fragment must pick the screen to open from
                // the view it receives.
                target.onClicked(finder.a(p0, "doClick", 0, "onClicked", 0));
            }
        });
        // Here the field and the id share the name mLinChangeRoomReqst, unlike the room request
        // card.
        view = finder.a(source, R.id.mLinChangeRoomReqst, "field 'mLinChangeRoomReqst' and method 'onClicked'");
        target.mLinChangeRoomReqst = finder.a(view, R.id.mLinChangeRoomReqst, "field 'mLinChangeRoomReqst'", CardView.class);
        linChangeRoomRqstView = view;
        view.setOnClickListener(new a_2() {
            @Override
            public void a(View p0) {
                target.onClicked(finder.a(p0, "doClick", 0, "onClicked", 0));
            }
        });
        // The id mLinMyRoomReqst fills field mLinMyRoomRqst.
        view = finder.a(source, R.id.mLinMyRoomReqst, "field 'mLinMyRoomRqst' and method 'onClicked'");
        target.mLinMyRoomRqst = finder.a(view, R.id.mLinMyRoomReqst, "field 'mLinMyRoomRqst'", CardView.class);
        linMyRoomRqstView = view;
        view.setOnClickListener(new a_2() {
            @Override
            public void a(View p0) {
                target.onClicked(finder.a(p0, "doClick", 0, "onClicked", 0));
            }
        });
        // The exit card keeps its view in linExitRqstView for later listener removal.
        view = finder.a(source, R.id.mLinExitReqst, "field 'mLinExitReqst' and method 'onClicked'");
        target.mLinExitReqst = finder.a(view, R.id.mLinExitReqst, "field 'mLinExitReqst'", CardView.class);
        linExitRqstView = view;
        view.setOnClickListener(new a_2() {
            @Override
            public void a(View p0) {
                target.onClicked(finder.a(p0, "doClick", 0, "onClicked", 0));
            }
        });
        // These labels are bound by lookup only; no click goes through them.
        target.tvChangeRequest = finder.a(source, R.id.tvChangeRequest, "field 'tvChangeRequest'", TextView.class);
        target.tvRoomRequest = finder.a(source, R.id.tvRoomRequest, "field 'tvRoomRequest'", TextView.class);
        target.tvMyRoom = finder.a(source, R.id.tvMyRoom, "field 'tvMyRoom'", TextView.class);
        target.tvExitRoom = finder.a(source, R.id.tvExitRoom, "field 'tvExitRoom'", TextView.class);
    }

}
