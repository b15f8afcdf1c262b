/*
 * Passes the stages of a login request on to a LoginView and starts that request. login creates a
 * LoginRequester with this adapter as its listener, so the requester's start, failure, success and
 * update signals come back here. Start shows progress, failure and success hide it and then pass
 * on the server error or the LoginResponse, and an update message goes to onLoginFailure.
 */
package com.dalberex.esh.adapter;

import com.dalberex.esh.model.LoginResponse;
import com.dalberex.esh.view.LoginView;
import com.dalberex.esh.listener.LoginListener;
import com.dalberex.esh.serviceimpl.activity.LoginRequester;

/**
 * Bridges LoginListener calls to a LoginView and starts the login request. The view may be null.
 */
public class LoginListenerAdapter implements LoginListener {
    private LoginView delegate;

    public LoginListenerAdapter(LoginView delegate) {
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
        // Progress is hidden before the error reaches the view, so the loading state is cleared
        // first.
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
    public void login(String tag, String username, String password, String dbname, String branchId, String baseUrl) {
        // Each call creates a new requester, and its results arrive through this adapter's
        // callbacks.
        new LoginRequester(this).login(tag, username, password, dbname, branchId, baseUrl);
    }
}
