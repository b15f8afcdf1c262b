package com.dalberex.esh.listener;

import com.dalberex.esh.model.subject.SubjectsResponse;

/**
 * Callback contract for a request that returns a SubjectsResponse.
 */
public interface ProfileListener {
    void onFinish();

    void onFailure(int errorCode, String errorMessage);

    void onSuccess(SubjectsResponse subjectsResponse);

    void onUpdate(String statusMessage);

    /**
     * Arguments pass through by position. The adapter gives them different names, so reordering
     * here changes what the fetcher receives.
     */
    void submit(String studentId, String schoolId, String batchId, String accessToken, String studentName, String studentPhoto, String resultDate, String filter);
}
