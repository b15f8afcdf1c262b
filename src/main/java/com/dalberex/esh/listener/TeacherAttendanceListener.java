package com.dalberex.esh.listener;

import com.dalberex.esh.academic.TeacherBatchResponse;
import com.dalberex.esh.academic.TeacherCourseResponse;
import com.dalberex.esh.academic.TeacherSubjectResponse;

/**
 * Callback contract for the requests that fill a teacher's attendance choices: courses, batches,
 * and sections with subjects.
 */
public interface TeacherAttendanceListener {
    void onRequestStart();

    void onFailure(int errorCode, String errorMessage);

    /**
     * Three onSuccess overloads; the static type of the argument alone decides which result
     * arrived. There is no onUpdate.
     */
    void onSuccess(TeacherCourseResponse teacherCourseResponse);

    void onSuccess(TeacherBatchResponse teacherBatchResponse);

    void onSuccess(TeacherSubjectResponse teacherSubjectResponse);
}
