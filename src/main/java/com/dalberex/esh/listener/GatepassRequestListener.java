/*
 * Callback contract for a gate pass request: sendRequest carries a GatePassRequest and baseUrl,
 * and onSuccess receives a GatePassRequest.
 */
package com.dalberex.esh.listener;

import com.dalberex.esh.gatepass.GatePassRequest;

public interface GatepassRequestListener {
    void onRequestStart();

    void onFailure(int errorCode, String errorMessage);

    void onSuccess(GatePassRequest gatePassRequest);

    void sendRequest(GatePassRequest gatePassRequest, String baseUrl);

    void onUpdate(String updateMessage);
}
