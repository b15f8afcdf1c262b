package com.dalberex.esh.adapter;

import com.dalberex.esh.view.ProfileView;
import com.dalberex.esh.listener.RegisterListener;
import com.dalberex.esh.profile.StudentInfo;
import com.dalberex.esh.serviceimpl.activity.AttendanceSubmitter;

/**
 * Bridges RegisterListener calls to a ProfileView and starts the attendance submission. The view
 * may be null.
 */
public class RegisterListenerAdapter implements RegisterListener {
    private ProfileView delegate;

    public RegisterListenerAdapter(ProfileView delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onFinish() {
        if (delegate != null) {
            delegate.showLoading();
        }
    }

    @Override
    public void onFailure(int errorCode, String errorMessage) {
        if (delegate != null) {
            delegate.hideLoading();
            delegate.showErrorMessage(errorMessage);
        }
    }

    @Override
    public void onSuccess(StudentInfo studentInfo) {
        if (delegate != null) {
            delegate.hideLoading();
            delegate.showProfile(studentInfo);
        }
    }

    @Override
    public void onUpdate(String updateMessage) {
        delegate.showMessage(updateMessage);
    }

    @Override
    public void submit(String studentId, String schoolId, String batchId, String centerId, String accessToken, String centerName, String batchSize, String srcFlag) {
        // A new submitter is created per call. The eight strings keep their interface order.
        new AttendanceSubmitter(this).fetchDetails(studentId, schoolId, batchId, centerId, accessToken, centerName, batchSize, srcFlag);
    }
}
