/*
 * Relays the gate pass list request between GatepassListFetcher and a view. submit creates the
 * fetcher with this adapter as its listener. Loading is shown on start and hidden before the list
 * or the error reaches the view.
 */
package com.dalberex.esh.adapter;

import com.dalberex.esh.view.GatepassListView;
import com.dalberex.esh.gatepass.GatePassListResponse;
import com.dalberex.esh.listener.GatepassListListener;
import com.dalberex.esh.serviceimpl.activity.GatepassListFetcher;

/**
 * Bridges GatepassListListener calls to a GatepassListView and starts the gate pass list fetch. The view
 * may be null.
 */
public class GatepassListListenerAdapter implements GatepassListListener {
    /**
     * The receiving view, set once in the constructor; when it is null, the null-checked callbacks
     * do nothing.
     */
    private GatepassListView delegate;

    public GatepassListListenerAdapter(GatepassListView delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onRequestStart() {
        if (delegate != null) {
            delegate.showLoading();
        }
    }

    @Override
    public void onFailure(int errorCode, String errorMessage) {
        if (delegate != null) {
            delegate.hideLoading();
            delegate.onError(errorMessage);
        }
    }

    @Override
    public void onSuccess(GatePassListResponse gatePassListResponse) {
        if (delegate != null) {
            delegate.hideLoading();
            delegate.showRequests(gatePassListResponse);
        }
    }

    @Override
    public void onUpdate(String updateMessage) {
        // Status text is shown through the same onError used for failures, but loading is not
        // hidden first.
        delegate.onError(updateMessage);
    }

    @Override
    public void submit(String tag, String username, String groupname, String branchId, String dbname, String instUrl, String cyear, String baseUrl) {
        // Each call builds a fresh fetcher; the eight strings are passed in the same positional
        // order.
        new GatepassListFetcher(this).fetchDetails(tag, username, groupname, branchId, dbname, instUrl, cyear, baseUrl);
    }
}
