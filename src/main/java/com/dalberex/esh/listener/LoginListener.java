/*
 * Declares the callbacks that report the progress and outcome of a login request, together with
 * login, which starts that request.
 */
package com.dalberex.esh.listener;

import com.dalberex.esh.model.LoginResponse;

public interface LoginListener {
    void onRequestStart();

    void onFailure(int errorCode, String errorMessage);

    void onSuccess(LoginResponse loginResponse);

    void onUpdate(String updateMessage);

    void login(String tag, String username, String password, String dbname, String branchId, String baseUrl);
}
