/*
 * Declares the callbacks that report the progress and outcome of a student profile fetch, together
 * with submit, which starts the fetch with its connection and account values.
 */
package com.dalberex.esh.listener;

import com.dalberex.esh.profile.StudentInfo;

public interface ProfileListener {
    void onRequestStart();

    void onFailure(int errorCode, String errorMessage);

    void onSuccess(StudentInfo studentInfo);

    void onUpdate(String updateMessage);

    void submit(String tag, String username, String groupname, String branchId, String dbname, String instUrl, String cyear, String baseUrl);
}
