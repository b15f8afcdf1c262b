/*
 * Combines the callbacks a fetch reports through with the submit call that starts it, so one
 * implementation both starts and receives a request.
 */
package com.dalberex.esh.listener;

import com.dalberex.esh.academic.StudentAttendanceResponse;

public interface AttendanceSummaryListener {
    void onRequestStart();

    void onFailure(int errorCode, String errorMessage);

    void onSuccess(StudentAttendanceResponse attendanceResponse);

    void onUpdate(String statusMessage);

    void submit(String tag, String username, String groupname, String branchId, String dbname, String instUrl, String cyear, String baseUrl);
}
