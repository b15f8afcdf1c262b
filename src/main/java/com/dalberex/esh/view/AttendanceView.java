package com.dalberex.esh.view;

import com.dalberex.esh.academic.StudentAttendanceResponse;

/**
 * A student's attendance summary, as AttendanceSummaryListenerAdapter reports the request to it: showFailure
 * when the server refuses, showOopsError when the request fails.
 */
public interface AttendanceView {
    void showProgress();

    void hideProgress();

    /**
     * Called with the loaded summary.
     */
    void showAttendance(StudentAttendanceResponse attendanceResponse);

    void showFailure(String errorMessage);

    /**
     * Used for a request that failed, as opposed to one the server refused.
     */
    void showOopsError(String message);
}
