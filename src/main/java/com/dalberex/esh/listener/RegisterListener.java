package com.dalberex.esh.listener;

import com.dalberex.esh.profile.StudentInfo;

/**
 * Callback contract for a request whose result arrives as a StudentInfo.
 */
public interface RegisterListener {
    void onFinish();

    void onFailure(int errorCode, String errorMessage);

    void onSuccess(StudentInfo studentInfo);

    void onUpdate(String updateMessage);

    /**
     * The adapter forwards these eight strings in order under different names.
     */
    void submit(String subjectsData, String attendanceMap, String studentId, String studentName, String studentPhoto, String institutionId, String accessToken, String courseId);
}
