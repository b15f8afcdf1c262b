package com.dalberex.esh.view;

import com.dalberex.esh.academic.TeacherBatchResponse;
import com.dalberex.esh.academic.TeacherCourseResponse;
import com.dalberex.esh.academic.TeacherSubjectResponse;

/**
 * A teacher's attendance screen, as TeacherAttendanceListenerAdapter reports the requests for its choices.
 */
public interface TeacherAttendanceView {
    void showProgress();

    void hideProgress();

    /**
     * Each list answers its own request, and onError serves all three.
     */
    void onCoursesLoaded(TeacherCourseResponse response);

    void onBatchesLoaded(TeacherBatchResponse response);

    void onSectionsLoaded(TeacherSubjectResponse response);

    void onError(String message);
}
