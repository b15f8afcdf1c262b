/*
 * Relays the paid fees request between PaidFeesFetcher and a view. submit creates the fetcher with
 * this adapter as its listener. Progress is shown on start and hidden before the result or the
 * error is shown.
 */
package com.dalberex.esh.adapter;

import com.dalberex.esh.view.PaidFeesView;
import com.dalberex.esh.fees.payment.FeesPaymentResponse;
import com.dalberex.esh.listener.PaidFeesListener;
import com.dalberex.esh.serviceimpl.activity.PaidFeesFetcher;

/**
 * Bridges PaidFeesListener calls to a PaidFeesView and starts the paid fees fetch. The view may
 * be null.
 */
public class PaidFeesListenerAdapter implements PaidFeesListener {
    /**
     * The receiving view, set once in the constructor; every callback here checks it for null
     * first.
     */
    private PaidFeesView delegate;

    public PaidFeesListenerAdapter(PaidFeesView delegate) {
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
    public void onSuccess(FeesPaymentResponse feesPaymentResponse) {
        if (delegate != null) {
            delegate.hideProgress();
            delegate.showResult(feesPaymentResponse);
        }
    }

    @Override
    public void onUpdate(String updateMessage) {
        // The status message is shown without hiding progress; nothing happens when no view is
        // set.
        if (delegate != null) {
            delegate.showMessage(updateMessage);
        }
    }

    @Override
    public void submit(String tag, String username, String groupname, String branchId, String dbname, String instUrl, String cyear, String baseUrl) {
        // A fresh fetcher is built per call, and the arguments keep their positional order.
        new PaidFeesFetcher(this).fetchDetails(tag, username, groupname, branchId, dbname, instUrl, cyear, baseUrl);
    }
}
