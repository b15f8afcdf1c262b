package com.dalberex.esh.listener;

import com.dalberex.esh.model.circular.CircularListResponse;

/**
 * Callback contract for a circular list request whose result arrives as a CircularListResponse.
 */
public interface CheckoutListener {
    void onFinish();

    void onFailure(int errorCode, String errorMessage);

    void onSuccess(CircularListResponse circularListResponse);

    void onUpdate(String statusMessage);

    /**
     * The adapter forwards these eight strings in the same order under other names, so keep
     * callers aligned by position.
     */
    void submit(String studentId, String studentName, String studentPhoto, String classId, String courseId, String schoolId, String accessToken, String itemId);
}
