/*
 * Callback contract for a student's subjects: submit carries the session fields and baseUrl, and
 * onSuccess receives a SubjectsResponse.
 */
package com.dalberex.esh.listener;

import com.dalberex.esh.model.subject.SubjectsResponse;

public interface SubjectsListener {
    void onRequestStart();

    void onFailure(int errorCode, String errorMessage);

    void onSuccess(SubjectsResponse subjectsResponse);

    void onUpdate(String statusMessage);

    void submit(String tag, String username, String groupname, String branchId, String dbname, String instUrl, String cyear, String baseUrl);
}
