package com.dalberex.esh.listener;

import com.dalberex.esh.timetable.TimetableResponse;

/**
 * Contract with two submit variants and two result callbacks, onSuccess and onComplete, that carry
 * the same response type.
 */
public interface PaymentListener {
    void onFinish();

    void onFailure(int errorCode, String errorMessage);

    void onSuccess(TimetableResponse timetableResponse);

    void onUpdate(String updateMessage);

    /**
     * The argument order is binding: implementations map by position.
     */
    void submit(String orderId, String userId, String amount, String signature, String status, String paymentId, String userName, String planId);

    /**
     * A second submission path with its own argument order, which differs from submit.
     */
    void submitAlt(String planName, String userId, String userName, String courseId, String paymentId, String planId, String status, String metadata);

    /**
     * Carries the same response type as onSuccess. Callers choose which one to signal.
     */
    void onComplete(TimetableResponse timetableResponse);
}
