package com.dalberex.esh.listener;

import com.dalberex.esh.homework.HomeworkResponse;

/**
 * Contract with two request entry points, fetchStudentHomework and fetchTeacherHomework. Both report back through onSuccess
 * with a HomeworkResponse.
 */
public interface HomeworkListener {
    void onRequestStart();

    void onFailure(int errorCode, String errorMessage);

    void onSuccess(HomeworkResponse homeworkResponse);

    void onUpdate(String updateMessage);

    /**
     * Student and teacher calls take identical arguments; only the method chosen decides which
     * homework is fetched.
     */
    void fetchStudentHomework(String tag, String username, String groupname, String branchId, String dbname, String instUrl, String cyear, String baseUrl);

    /**
     * The adapter sends this to a class-info fetcher with the eight strings in the same order.
     */
    void fetchTeacherHomework(String tag, String username, String groupname, String branchId, String dbname, String instUrl, String cyear, String baseUrl);
}
