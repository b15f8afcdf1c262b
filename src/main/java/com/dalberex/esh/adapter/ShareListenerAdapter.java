package com.dalberex.esh.adapter;

import com.dalberex.esh.view.HomeworkView;
import com.dalberex.esh.homework.HomeworkResponse;
import com.dalberex.esh.listener.ShareListener;
import com.dalberex.esh.serviceimpl.activity.ClassInfoFetcher;
import com.dalberex.esh.serviceimpl.activity.CourseListFetcher;

/**
 * Bridges ShareListener calls to a HomeworkView. submit and confirm start different fetchers that
 * both report back here.
 */
public class ShareListenerAdapter implements ShareListener {
    private HomeworkView delegate;

    public ShareListenerAdapter(HomeworkView delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onFinish() {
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
        delegate.onDownloadError(updateMessage);
    }

    @Override
    public void submit(String courseId, String instructorId, String studentId, String lastUpdated, String classId, String location, String branchId, String podcastId) {
        // submit goes to the course-list fetcher, and the eight strings keep their interface
        // order.
        new CourseListFetcher(this).fetchDetails(courseId, instructorId, studentId, lastUpdated, classId, location, branchId, podcastId);
    }

    @Override
    public void confirm(String articleId, String accessToken, String courseName, String videoId, String chapterNumber, String schoolId, String location, String chapterName) {
        // confirm goes to the class-info fetcher, also with the eight strings in their interface
        // order.
        new ClassInfoFetcher(this).fetchDetails(articleId, accessToken, courseName, videoId, chapterNumber, schoolId, location, chapterName);
    }
}
