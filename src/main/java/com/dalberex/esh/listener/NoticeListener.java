package com.dalberex.esh.listener;

import com.dalberex.esh.transit.model.LocationResponse;

/**
 * Contract without onFinish or onFailure. Only success and status updates are reported.
 */
public interface NoticeListener {
    void onSuccess(LocationResponse locationResponse);

    void onUpdate(String updateMessage);

    /**
     * The adapter reorders these before fetching, so the position of each argument matters.
     */
    void sendRequest(String studentId, String schoolId, String studentName, String classId, String courseId);
}
