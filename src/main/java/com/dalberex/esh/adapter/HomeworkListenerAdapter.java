/*
 * Lets one view load homework for either a student or a teacher. fetchStudentHomework runs
 * StudentHomeworkFetcher and fetchTeacherHomework runs TeacherHomeworkFetcher; both report through
 * the same callbacks here. onHomeworkLoaded therefore receives a HomeworkResponse from whichever
 * fetch ran, and nothing here records which one it was.
 */
package com.dalberex.esh.adapter;

import com.dalberex.esh.view.HomeworkView;
import com.dalberex.esh.homework.HomeworkResponse;
import com.dalberex.esh.listener.HomeworkListener;
import com.dalberex.esh.serviceimpl.activity.TeacherHomeworkFetcher;
import com.dalberex.esh.serviceimpl.activity.StudentHomeworkFetcher;

/**
 * Bridges HomeworkListener calls to a HomeworkView. fetchStudentHomework and fetchTeacherHomework start different fetchers that
 * both report back here.
 */
public class HomeworkListenerAdapter implements HomeworkListener {
    /**
     * The receiving view, set once in the constructor; when it is null, the null-checked callbacks
     * do nothing.
     */
    private HomeworkView delegate;

    public HomeworkListenerAdapter(HomeworkView delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onRequestStart() {
        if (delegate != null) {
            delegate.showProgress();
        }
    }

    @Override
    public void onFailure(int errorCode, String errorMessage) {
        if (delegate != null) {
            delegate.hideProgress();
            delegate.onFailure(errorMessage);
        }
    }

    @Override
    public void onSuccess(HomeworkResponse homeworkResponse) {
        if (delegate != null) {
            delegate.hideProgress();
            delegate.onHomeworkLoaded(homeworkResponse);
        }
    }

    @Override
    public void onUpdate(String updateMessage) {
        // Status text goes to onDownloadError whichever fetcher sent it, and progress stays shown.
        delegate.onDownloadError(updateMessage);
    }

    @Override
    public void fetchStudentHomework(String tag, String username, String groupname, String branchId, String dbname, String instUrl, String cyear, String baseUrl) {
        // Takes the same eight arguments in the same order as fetchTeacherHomework; only the
        // fetcher class differs.
        new StudentHomeworkFetcher(this).fetchDetails(tag, username, groupname, branchId, dbname, instUrl, cyear, baseUrl);
    }

    @Override
    public void fetchTeacherHomework(String tag, String username, String groupname, String branchId, String dbname, String instUrl, String cyear, String baseUrl) {
        // A new teacher fetcher is created per call and given this adapter, so its results use the
        // same callbacks as the student fetch.
        new TeacherHomeworkFetcher(this).fetchDetails(tag, username, groupname, branchId, dbname, instUrl, cyear, baseUrl);
    }
}
