/*
 * Only sendRequest is declared; the request and baseUrl travel as separate arguments.
 */
package com.dalberex.esh.callback;

import com.dalberex.esh.gatepass.GatePassRequest;

/**
 * Sends a gate-pass request.
 */
public interface GatepassRequestCallback {
    void sendRequest(GatePassRequest gatePassRequest, String baseUrl);
}
