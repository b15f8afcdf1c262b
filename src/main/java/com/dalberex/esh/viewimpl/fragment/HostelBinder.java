/*
 * Finds four CardViews and four TextViews and stores them on the target fragment. Each card gets a
 * debounced listener that forwards to the same onClicked handler, so the fragment must tell the
 * cards apart by the view it receives. The binder keeps the four card views so unbind can remove
 * their listeners after nulling the eight fragment fields. unbind then clears target, and a second
 * call throws.
 */
package com.dalberex.esh.viewimpl.fragment;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dalberex.kems.R;

public class HostelBinder<T extends HostelFragment> implements Unbinder {

    /**
     * Read by the listeners at click time and null after unbind.
     */
    protected T target;

    /**
     * These four fields are used only in the constructor and in unbind, for listener removal.
     */
    private View linRoomRqstView;

    private View linChangeRoomRqstView;

    private View linMyRoomRqstView;

    private View linExitRqstView;

    public HostelBinder(T target, Finder finder, Object source) {
        this.target = target;
        View view;
        // The id is spelled mLinRoomReqst while the field is mLinRoomRqst. The description uses
        // the field name, so a failure message points at the Java field.
        view = finder.findRequiredView(source, R.id.mLinRoomReqst, "field 'mLinRoomRqst' and method 'onClicked'");
        // castView throws if the view with this id is not a CardView.
        target.mLinRoomRqst = finder.castView(view, R.id.mLinRoomReqst, "field 'mLinRoomRqst'", CardView.class);
        linRoomRqstView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // castParam casts the View to the parameter type of onClicked. If the types
                // disagree, it fails with a message naming doClick and onClicked.
                target.onClicked(finder.castParam(p0, "doClick", 0, "onClicked", 0));
            }
        });
        // For this card, the id and the field share the name mLinChangeRoomReqst.
        view = finder.findRequiredView(source, R.id.mLinChangeRoomReqst, "field 'mLinChangeRoomReqst' and method 'onClicked'");
        target.mLinChangeRoomReqst = finder.castView(view, R.id.mLinChangeRoomReqst, "field 'mLinChangeRoomReqst'", CardView.class);
        linChangeRoomRqstView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicked(finder.castParam(p0, "doClick", 0, "onClicked", 0));
            }
        });
        view = finder.findRequiredView(source, R.id.mLinMyRoomReqst, "field 'mLinMyRoomRqst' and method 'onClicked'");
        target.mLinMyRoomRqst = finder.castView(view, R.id.mLinMyRoomReqst, "field 'mLinMyRoomRqst'", CardView.class);
        linMyRoomRqstView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicked(finder.castParam(p0, "doClick", 0, "onClicked", 0));
            }
        });
        view = finder.findRequiredView(source, R.id.mLinExitReqst, "field 'mLinExitReqst' and method 'onClicked'");
        target.mLinExitReqst = finder.castView(view, R.id.mLinExitReqst, "field 'mLinExitReqst'", CardView.class);
        linExitRqstView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicked(finder.castParam(p0, "doClick", 0, "onClicked", 0));
            }
        });
        // These TextViews take no listeners, so unbind only nulls them.
        target.tvChangeRequest = finder.findRequiredViewAsType(source, R.id.tvChangeRequest, "field 'tvChangeRequest'", TextView.class);
        target.tvRoomRequest = finder.findRequiredViewAsType(source, R.id.tvRoomRequest, "field 'tvRoomRequest'", TextView.class);
        target.tvMyRoom = finder.findRequiredViewAsType(source, R.id.tvMyRoom, "field 'tvMyRoom'", TextView.class);
        target.tvExitRoom = finder.findRequiredViewAsType(source, R.id.tvExitRoom, "field 'tvExitRoom'", TextView.class);
    }

    @Override
    public void unbind() {
        // The first unbind leaves target null, so calling it again throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mLinRoomRqst = null;
        target.mLinChangeRoomReqst = null;
        target.mLinMyRoomRqst = null;
        target.mLinExitReqst = null;
        target.tvChangeRequest = null;
        target.tvRoomRequest = null;
        target.tvMyRoom = null;
        target.tvExitRoom = null;

        // Each listener references target. Clearing them keeps the cards from calling into the
        // fragment after unbind.
        linRoomRqstView.setOnClickListener(null);
        linRoomRqstView = null;
        linChangeRoomRqstView.setOnClickListener(null);
        linChangeRoomRqstView = null;
        linMyRoomRqstView.setOnClickListener(null);
        linMyRoomRqstView = null;
        linExitRqstView.setOnClickListener(null);
        linExitRqstView = null;

        this.target = null;
    }
}
