package com.dalberex.esh.view;

import com.dalberex.esh.model.LoginResponse;

/**
 * A sign-in screen, as LoginListenerAdapter reports a login request's progress and outcome to it.
 */
public interface LoginView {
    void showProgress();

    void hideProgress();

    void onServerError(String error);

    /**
     * The whole response is delivered; SessionManager.saveLoginResponse stores its user.
     */
    void onLoginSuccess(LoginResponse loginResponse);

    void onLoginFailure(String message);
}
