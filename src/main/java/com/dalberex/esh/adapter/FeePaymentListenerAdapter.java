/*
 * Serves two requests with one adapter. submit fetches payment gateway data through
 * PaymentGatewayFetchImpl, and savePayment stores a FeePayment through PaymentSaver; both fetchers
 * are given this adapter. Gateway data reaches the view through onPgDataReceived and a saved
 * payment through onPaymentSaved. Save failures and status messages appear as toasts, while
 * onFailure uses showError.
 */
package com.dalberex.esh.adapter;

import com.dalberex.esh.view.PaymentView;
import com.dalberex.esh.listener.FeePaymentListener;
import com.dalberex.esh.payment.FeePayment;
import com.dalberex.esh.payment2.ConcessionResponse;
import com.dalberex.esh.payment2.PaymentGateway;
import com.dalberex.esh.serviceimpl.activity.PaymentGatewayFetchImpl;
import com.dalberex.esh.serviceimpl.activity.PaymentSaver;

/**
 * Bridges FeePaymentListener payment callbacks to a PaymentView. savePayment and submit start new requests
 * with this adapter as their callback.
 */
public class FeePaymentListenerAdapter implements FeePaymentListener {
    /**
     * The receiving view, set once in the constructor; every callback here checks it for null
     * first.
     */
    private PaymentView delegate;

    public FeePaymentListenerAdapter(PaymentView delegate) {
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
            delegate.showError(errorMessage);
        }
    }

    @Override
    public void savePayment(FeePayment feePayment, String baseUrl) {
        new PaymentSaver(this).savePayment(feePayment, baseUrl);
    }

    @Override
    public void onPaymentSaved(ConcessionResponse concessionResponse) {
        if (delegate != null) {
            delegate.hideLoading();
            delegate.onPaymentSaved(concessionResponse);
        }
    }

    @Override
    public void onGatewayLoaded(PaymentGateway paymentGateway) {
        // Unlike the other results, gateway data arrives without hiding the loading indicator.
        if (delegate != null) {
            delegate.onPgDataReceived(paymentGateway);
        }
    }

    @Override
    public void onSaveFailed(int errorCode, String errorMessage) {
        // Save failures are shown as a toast, while onFailure reports through showError.
        if (delegate != null) {
            delegate.hideLoading();
            delegate.showToast(errorMessage);
        }
    }

    @Override
    public void onUpdate(String updateMessage) {
        if (delegate != null) {
            // The toast is shown before loading is hidden; both happen only when a view is set.
            delegate.showToast(updateMessage);
            delegate.hideLoading();
        }
    }

    @Override
    public void submit(String tag, String username, String groupname, String branchId, String dbname, String instUrl, String cyear, String baseUrl) {
        // A new gateway fetcher is built per call; its results come back through onGatewayLoaded,
        // onFailure or onUpdate of this same adapter.
        new PaymentGatewayFetchImpl(this).fetchGateway(tag, username, groupname, branchId, dbname, instUrl, cyear, baseUrl);
    }
}
