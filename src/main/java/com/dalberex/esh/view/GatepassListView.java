package com.dalberex.esh.view;

import com.dalberex.esh.gatepass.GatePassListResponse;

/**
 * The list of a student's gate passes, as GatepassListListenerAdapter reports the request to it.
 */
public interface GatepassListView {
    void showLoading();

    void hideLoading();

    /**
     * The only error callback this view has.
     */
    void onError(String error);

    void showRequests(GatePassListResponse response);
}
