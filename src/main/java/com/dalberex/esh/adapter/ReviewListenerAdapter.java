package com.dalberex.esh.adapter;

import com.dalberex.esh.model.LoginResponse;
import com.dalberex.esh.view.LoginView;
import com.dalberex.esh.listener.ReviewListener;
import com.dalberex.esh.serviceimpl.activity.LoginRequester;

/**
 * Bridges ReviewListener calls to a LoginView and starts the login request. The view may be null.
 */
public class ReviewListenerAdapter implements ReviewListener {
    private LoginView delegate;

    public ReviewListenerAdapter(LoginView delegate) {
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
            delegate.onServerError(errorMessage);
        }
    }

    @Override
    public void onSuccess(LoginResponse loginResponse) {
        if (delegate != null) {
            delegate.hideProgress();
            delegate.onLoginSuccess(loginResponse);
        }
    }

    @Override
    public void onUpdate(String updateMessage) {
        delegate.onLoginFailure(updateMessage);
    }

    @Override
    public void submitPartial(String studentId, String startDate, String classId, String batchId, String engine, String schoolId) {
        // Six strings are passed to the login call in interface order under different names.
        new LoginRequester(this).login(studentId, startDate, classId, batchId, engine, schoolId);
    }
}
