package com.dalberex.esh.callback;

import com.dalberex.esh.gatepass.GatePassRequest;

/**
 * Sends a gate-pass request.
 */
public interface PaymentUpdateCallback {
    void updatePayment(GatePassRequest gatePassRequest, String baseUrl);
}
