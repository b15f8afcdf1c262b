/*
 * Passes the stages of a profile fetch on to a ProfileView and starts that fetch. submit creates a
 * ProfileFetcher with this adapter as its listener, so the fetcher's start, failure, success and
 * update signals come back here. Start shows loading, failure and success hide it and then show
 * the error message or the StudentInfo, and an update message goes to showMessage.
 */
package com.dalberex.esh.adapter;

import com.dalberex.esh.view.ProfileView;
import com.dalberex.esh.listener.ProfileListener;
import com.dalberex.esh.profile.StudentInfo;
import com.dalberex.esh.serviceimpl.activity.ProfileFetcher;

/**
 * Bridges ProfileListener calls to a ProfileView and starts the profile fetch. The view
 * may be null.
 */
public class ProfileListenerAdapter implements ProfileListener {
    private ProfileView delegate;

    public ProfileListenerAdapter(ProfileView delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onRequestStart() {
        if (delegate != null) {
            delegate.showLoading();
        }
    }

    @Override
    public void onFailure(int errorCode, String errorMessage) {
        // Loading is hidden before the error is shown, matching the order used on success.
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
    public void submit(String tag, String username, String groupname, String branchId, String dbname, String instUrl, String cyear, String baseUrl) {
        // A new fetcher is created on each submit, and its results arrive through this adapter's
        // callbacks.
        new ProfileFetcher(this).fetchDetails(tag, username, groupname, branchId, dbname, instUrl, cyear, baseUrl);
    }
}
