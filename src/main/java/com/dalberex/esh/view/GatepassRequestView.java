package com.dalberex.esh.view;

import com.dalberex.esh.gatepass.GatePassRequest;

/**
 * The gate-pass request form, as GatepassRequestListenerAdapter reports the submitted request to it.
 */
public interface GatepassRequestView {
    void showLoading();

    void hideLoading();

    void onError(String error);

    /**
     * Receives the request as it was submitted.
     */
    void onSubmitted(GatePassRequest request);
}
