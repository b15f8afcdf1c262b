package com.dalberex.esh.view;

import com.dalberex.esh.gatepass.GatePassRequest;

/**
 * The gate-pass request form, as FilterListenerAdapter reports the submitted request to it.
 */
public interface LoadingView {
    void showLoading();

    void hideLoading();

    void onError(String error);

    void onSubmitted(GatePassRequest request);
}
