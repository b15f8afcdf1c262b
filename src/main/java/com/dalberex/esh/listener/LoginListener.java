package com.dalberex.esh.listener;

import com.dalberex.esh.payment.FeePayment;
import com.dalberex.esh.payment2.ConcessionResponse;
import com.dalberex.esh.payment2.PaymentGateway;

/**
 * Payment-flow contract with several outcomes: completed, cancelled with gateway details, retry,
 * or failure.
 */
public interface LoginListener {
    void onFinish();

    void onFailure(int errorCode, String errorMessage);

    /**
     * Triggers saving the given payment for the student. It is a request, not a completion notice.
     */
    void onAttach(FeePayment attachData, String studentId);

    void onCompleted(ConcessionResponse concessionResponse);

    /**
     * Hands over gateway details. The adapter shows them without hiding progress.
     */
    void onCancelled(PaymentGateway detailsObject);

    /**
     * Shown as a plain message, not an error, and hides progress.
     */
    void onRetry(int errorCode, String errorMessage);

    void onUpdate(String updateMessage);

    /**
     * Eight positional strings. The adapter names them differently when it forwards them.
     */
    void submit(String schedule, String classId, String feeSlip, String batchId, String token, String receiptNumber, String feeAmount, String term);
}
