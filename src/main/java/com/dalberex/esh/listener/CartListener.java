package com.dalberex.esh.listener;

import com.dalberex.esh.model.circular.CircularResponse;

/**
 * Callback contract for a single circular request whose result arrives as a CircularResponse.
 */
public interface CartListener {
    void onFinish();

    void onFailure(int errorCode, String errorMessage);

    /**
     * Delivers the parsed circular. Adapters hide progress before they show it.
     */
    void onSuccess(CircularResponse circularResponse);

    void onUpdate(String statusMessage);

    /**
     * Takes nine positional strings. The adapter names them differently, so only the order links
     * caller and fetcher.
     */
    void submit(String classId, String studentId, String studentName, String schoolId, String centerId, String accessToken, String courseId, String classIdAlt, String instituteId);
}
