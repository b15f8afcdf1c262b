/*
 * Relays the due fees request between DueFeesFetcher and a view. submit creates the fetcher with
 * this adapter as its listener. Loading is shown on start and hidden before the result or the
 * error is shown.
 */
package com.dalberex.esh.adapter;

import com.dalberex.esh.view.DueFeesView;
import com.dalberex.esh.listener.DueFeesListener;
import com.dalberex.esh.payment2.DueFeesResponse;
import com.dalberex.esh.serviceimpl.activity.DueFeesFetcher;

/**
 * Bridges DueFeesListener calls to a DueFeesView and starts the due fees fetch. The view may be
 * null.
 */
public class DueFeesListenerAdapter implements DueFeesListener {
    /**
     * The receiving view, fixed at construction; when it is null, the null-checked callbacks do
     * nothing.
     */
    private DueFeesView delegate;

    public DueFeesListenerAdapter(DueFeesView delegate) {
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
            delegate.showError(errorMessage);
        }
    }

    @Override
    public void onSuccess(DueFeesResponse dueFeesResponse) {
        if (delegate != null) {
            delegate.hideProgress();
            delegate.showResult(dueFeesResponse);
        }
    }

    @Override
    public void onUpdate(String updateMessage) {
        // Status text goes to showMessage, and progress is left as it is.
        delegate.showMessage(updateMessage);
    }

    @Override
    public void submit(String tag, String username, String groupname, String branchId, String dbname, String instUrl, String cyear, String baseUrl) {
        // A fresh fetcher is created per call, and the arguments keep their positional order.
        new DueFeesFetcher(this).fetchDetails(tag, username, groupname, branchId, dbname, instUrl, cyear, baseUrl);
    }
}
