package com.dalberex.esh.listener;

import com.dalberex.esh.academic.StudentLoginResponse;

/**
 * Callback contract for one student-list request. The adapter routes these calls to an
 * AttendanceView.
 */
public interface CatalogListener {
    void onFinish();

    /**
     * Reports a failed request. The adapters shown display only errorMessage and ignore errorCode.
     */
    void onFailure(int errorCode, String errorMessage);

    void onSuccess(StudentLoginResponse loginResponse);

    void onUpdate(String statusMessage);

    /**
     * Implementations bind these eight strings by position, not by name, so the argument order
     * must stay fixed.
     */
    void submit(String studentId, String classId, String courseId, String batchSize, String centerId, String studentName, String schoolId, String accessToken);
}
