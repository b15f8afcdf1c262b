/*
 * Relays one circular list request between CircularListFetchImpl and a view. submit creates the
 * fetcher with this adapter as its listener, so its results come back here. Progress is shown on
 * start and hidden before the list or the error message is shown.
 */
package com.dalberex.esh.adapter;

import com.dalberex.esh.model.circular.CircularListResponse;
import com.dalberex.esh.view.CircularListView;
import com.dalberex.esh.listener.CircularListListener;
import com.dalberex.esh.serviceimpl.activity.CircularListFetchImpl;

/**
 * Bridges CircularListListener calls to a CircularListView and starts the circular list fetch. The view
 * may be null.
 */
public class CircularListListenerAdapter implements CircularListListener {
    /**
     * The receiving view, set once in the constructor; when it is null, the null-checked callbacks
     * do nothing.
     */
    private CircularListView delegate;

    public CircularListListenerAdapter(CircularListView delegate) {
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
    public void onSuccess(CircularListResponse circularListResponse) {
        if (delegate != null) {
            delegate.hideProgress();
            delegate.showCirculars(circularListResponse);
        }
    }

    @Override
    public void onUpdate(String updateMessage) {
        // Status text goes to showError, and the progress indicator stays as it was.
        delegate.showError(updateMessage);
    }

    @Override
    public void submit(String tag, String username, String groupname, String branchId, String dbname, String instUrl, String cyear, String baseUrl) {
        // A new fetcher is built per call; the eight strings are passed through in the same
        // positional order.
        new CircularListFetchImpl(this).fetchDetails(tag, username, groupname, branchId, dbname, instUrl, cyear, baseUrl);
    }
}
