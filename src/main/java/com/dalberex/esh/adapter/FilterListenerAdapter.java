package com.dalberex.esh.adapter;

import com.dalberex.esh.view.LoadingView;
import com.dalberex.esh.gatepass.GatePassRequest;
import com.dalberex.esh.listener.FilterListener;
import com.dalberex.esh.serviceimpl.activity.PaymentUpdater;

/**
 * Bridges FilterListener calls to a LoadingView and starts a follow-up update. The view may be
 * null.
 */
public class FilterListenerAdapter implements FilterListener {
    private LoadingView delegate;

    public FilterListenerAdapter(LoadingView delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onFinish() {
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
    public void onSuccess(GatePassRequest gatePassRequest) {
        if (delegate != null) {
            delegate.hideLoading();
            delegate.onSubmitted(gatePassRequest);
        }
    }

    @Override
    public void onResult(GatePassRequest gatePassRequest, String studentId) {
        // A new updater is created per call, with this adapter as its callback.
        new PaymentUpdater(this).updatePayment(gatePassRequest, studentId);
    }

    @Override
    public void onUpdate(String updateMessage) {
        delegate.onError(updateMessage);
    }
}
