package com.dalberex.esh.listener;

import com.dalberex.esh.fees.payment.FeesPaymentResponse;

/**
 * Callback contract for a request whose result arrives as a FeesPaymentResponse.
 */
public interface SettingsListener {
    void onFinish();

    void onFailure(int errorCode, String errorMessage);

    void onSuccess(FeesPaymentResponse feesPaymentResponse);

    void onUpdate(String updateMessage);

    /**
     * Eight positional strings. The adapter's parameter names do not match these names.
     */
    void submit(String courseId, String schoolId, String studentId, String accessToken, String studentPhoto, String studentName, String theme, String courseName);
}
