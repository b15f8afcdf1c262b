package com.dalberex.esh.view;

import com.dalberex.esh.profile.StudentInfo;

/**
 * A profile screen, as ProfileListenerAdapter reports the profile request to it.
 */
public interface ProfileView {
    void showLoading();

    void hideLoading();

    void showErrorMessage(String error);

    /**
     * Called with the loaded profile.
     */
    void showProfile(StudentInfo studentInfo);

    void showMessage(String message);
}
