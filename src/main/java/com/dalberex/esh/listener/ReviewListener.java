package com.dalberex.esh.listener;

import com.dalberex.esh.model.LoginResponse;

/**
 * Callback contract for a login request.
 */
public interface ReviewListener {
    void onFinish();

    void onFailure(int errorCode, String errorMessage);

    void onSuccess(LoginResponse loginResponse);

    void onUpdate(String updateMessage);

    /**
     * Declares six strings. The adapter passes them to the login call in the same order.
     */
    void submitPartial(String attendanceData, String studentId, String schoolId, String studentName, String completionTime, String courseId);
}
