package com.dalberex.esh.listener;

import com.dalberex.esh.gatepass.GatePassRequest;

/**
 * Contract for a gate-pass request. Failures are shown as a message rather than as an error.
 */
public interface FilterListener {
    void onFinish();

    void onFailure(int errorCode, String errorMessage);

    void onSuccess(GatePassRequest gatePassRequest);

    /**
     * Starts a follow-up request with the given request object and student id.
     */
    void onResult(GatePassRequest gatePassRequest, String studentId);

    void onUpdate(String updateMessage);
}
