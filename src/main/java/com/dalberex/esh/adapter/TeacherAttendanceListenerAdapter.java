/*
 * Looks up a teacher's courses, batches and sections with subjects for one view. loadCourses takes
 * no course, loadBatches needs a courseId, and loadSubjects needs both a courseId and a batchId.
 * Each kind of result reaches the view through its own onSuccess overload, while every fetcher
 * shares onRequestStart and onFailure. loadBatches picks its fetcher from userType.
 */
package com.dalberex.esh.adapter;

import com.dalberex.esh.academic.TeacherBatchResponse;
import com.dalberex.esh.academic.TeacherCourseResponse;
import com.dalberex.esh.academic.TeacherSubjectResponse;
import com.dalberex.esh.listener.TeacherAttendanceListener;
import com.dalberex.esh.serviceimpl.activity.SectionSubjectFetchImpl;
import com.dalberex.esh.serviceimpl.activity.CollegeBatchFetcher;
import com.dalberex.esh.serviceimpl.activity.TeacherCourseFetcher;
import com.dalberex.esh.serviceimpl.activity.SchoolBatchFetcher;
import com.dalberex.esh.view.TeacherAttendanceView;

/**
 * Bridges TeacherAttendanceListener calls to a TeacherAttendanceView and starts the requests for a teacher's
 * courses, batches (from the college script for a college), and sections with subjects.
 */
public class TeacherAttendanceListenerAdapter implements TeacherAttendanceListener {
    /**
     * The receiving view. Every callback here calls it directly, so it must be non-null for any
     * callback to complete.
     */
    private TeacherAttendanceView delegate;

    public TeacherAttendanceListenerAdapter(TeacherAttendanceView delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onRequestStart() {
        delegate.showProgress();
    }

    @Override
    public void onFailure(int errorCode, String errorMessage) {
        delegate.hideProgress();
        delegate.onError(errorMessage);
    }

    @Override
    public void onSuccess(TeacherCourseResponse teacherCourseResponse) {
        // None of the three onSuccess overloads hides progress; only onFailure does.
        delegate.onCoursesLoaded(teacherCourseResponse);
    }

    @Override
    public void onSuccess(TeacherBatchResponse teacherBatchResponse) {
        delegate.onBatchesLoaded(teacherBatchResponse);
    }

    @Override
    public void onSuccess(TeacherSubjectResponse teacherSubjectResponse) {
        delegate.onSectionsLoaded(teacherSubjectResponse);
    }

    public void loadCourses(String tag, String username, String groupName, String branchId, String dbName,
                            String instUrl, String cyear, String baseUrl) {
        // The first lookup, so it takes no courseId.
        new TeacherCourseFetcher(this).fetchDetails(tag, username, groupName, branchId, dbName, instUrl, cyear, baseUrl);
    }

    public void loadBatches(String tag, String username, String groupName, String branchId, String dbName,
                            String instUrl, String courseId, String cyear, String userType, String baseUrl) {
        // This is an exact, case-sensitive match: only "College" picks CollegeBatchFetcher. Any
        // other value, such as "college" or "School", goes to SchoolBatchFetcher.
        if (userType.equals("College")) {
            new CollegeBatchFetcher(this).fetch(tag, username, groupName, branchId, dbName, instUrl, courseId, cyear, baseUrl);
        } else {
            new SchoolBatchFetcher(this).fetch(tag, username, groupName, branchId, dbName, instUrl, courseId, cyear, baseUrl);
        }
    }

    public void loadSubjects(String tag, String username, String groupName, String branchId, String dbName,
                             String instUrl, String courseId, String batchId, String cyear, String baseUrl) {
        // courseId and batchId go between instUrl and cyear, matching the fetcher's positional
        // order.
        new SectionSubjectFetchImpl(this).fetch(tag, username, groupName, branchId, dbName, instUrl, courseId, batchId,
                cyear, baseUrl);
    }
}
