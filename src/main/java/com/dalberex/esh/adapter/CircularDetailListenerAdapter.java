/*
 * Drives one circular-detail request for a view. submit builds a CircularFetchImpl around this
 * adapter, and that fetcher's callbacks land here. Progress is shown on start and hidden before
 * the circular or the error message reaches the view.
 */
package com.dalberex.esh.adapter;

import com.dalberex.esh.model.circular.CircularResponse;
import com.dalberex.esh.view.CircularDetailView;
import com.dalberex.esh.listener.CircularDetailListener;
import com.dalberex.esh.serviceimpl.activity.CircularFetchImpl;

/**
 * Bridges CircularDetailListener calls to a CircularDetailView and starts the circular fetch. The view may
 * be null.
 */
public class CircularDetailListenerAdapter implements CircularDetailListener {
    /**
     * The receiving view, fixed at construction; when it is null, the null-checked callbacks
     * become no-ops.
     */
    private CircularDetailView delegate;

    public CircularDetailListenerAdapter(CircularDetailView delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onRequestStart() {
        if (delegate != null) {
            delegate.showProgress();
        }
    }

    @Override
    public void onFailure(int errorCode, String errorMessage) {
        if (delegate != null) {
            delegate.hideProgress();
            delegate.showOopsError(errorMessage);
        }
    }

    @Override
    public void onSuccess(CircularResponse circularResponse) {
        if (delegate != null) {
            delegate.hideProgress();
            delegate.onCircularDetailLoaded(circularResponse);
        }
    }

    @Override
    public void onUpdate(String updateMessage) {
        // Status text goes to showError, and the progress indicator is left as it is.
        delegate.showError(updateMessage);
    }

    @Override
    public void submit(String tag, String username, String groupname, String branchId, String dbname, String instUrl, String circularId, String cyear, String baseUrl) {
        // circularId sits between instUrl and cyear in both signatures. The arguments are
        // positional Strings, so the order must stay aligned with the fetcher's.
        new CircularFetchImpl(this).fetch(tag, username, groupname, branchId, dbname, instUrl, circularId, cyear, baseUrl);
    }
}
