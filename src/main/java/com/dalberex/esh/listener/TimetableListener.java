/*
 * Callback contract for timetables with one fetch method per role; both methods take the same
 * session fields and baseUrl, and both kinds of result arrive as a TimetableResponse.
 */
package com.dalberex.esh.listener;

import com.dalberex.esh.timetable.TimetableResponse;

/**
 * Callback contract for the timetable: a teacher's week arrives through onTeacherTimetableLoaded, a
 * student's through onSuccess.
 */
public interface TimetableListener {
    void onRequestStart();

    void onFailure(int errorCode, String errorMessage);

    void onSuccess(TimetableResponse timetableResponse);

    void onUpdate(String updateMessage);

    void fetchTeacherTimetable(String tag, String username, String groupname, String branchId, String dbname, String instUrl, String cyear, String baseUrl);

    void fetchStudentTimetable(String tag, String username, String groupname, String branchId, String dbname, String instUrl, String cyear, String baseUrl);

    /**
     * Takes the same type as onSuccess, so which method is called, not the object passed, is what
     * separates a teacher's week from a student's.
     */
    void onTeacherTimetableLoaded(TimetableResponse timetableResponse);
}
