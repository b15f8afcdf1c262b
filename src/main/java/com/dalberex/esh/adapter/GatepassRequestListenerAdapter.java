/*
 * sendRequest posts a filled GatePassRequest through a new GatepassRequestSender bound to this
 * adapter, and the sender's callbacks come back here. Loading is shown on start and hidden before
 * the reply or the error reaches the view. The reply arrives as a GatePassRequest, whose success
 * and errorMsg can be read.
 */
package com.dalberex.esh.adapter;

import com.dalberex.esh.view.GatepassRequestView;
import com.dalberex.esh.gatepass.GatePassRequest;
import com.dalberex.esh.listener.GatepassRequestListener;
import com.dalberex.esh.serviceimpl.activity.GatepassRequestSender;

/**
 * Bridges GatepassRequestListener calls to a GatepassRequestView and starts a follow-up update. The view may be
 * null.
 */
public class GatepassRequestListenerAdapter implements GatepassRequestListener {
    /**
     * The receiving view, fixed at construction; when it is null, the null-checked callbacks do
     * nothing.
     */
    private GatepassRequestView delegate;

    public GatepassRequestListenerAdapter(GatepassRequestView delegate) {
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
    public void onSuccess(GatePassRequest gatePassRequest) {
        if (delegate != null) {
            delegate.hideLoading();
            delegate.onSubmitted(gatePassRequest);
        }
    }

    @Override
    public void sendRequest(GatePassRequest gatePassRequest, String baseUrl) {
        new GatepassRequestSender(this).sendRequest(gatePassRequest, baseUrl);
    }

    @Override
    public void onUpdate(String updateMessage) {
        // Status text goes to onError without hiding loading, unlike onFailure.
        delegate.onError(updateMessage);
    }
}
