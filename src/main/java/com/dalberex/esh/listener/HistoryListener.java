package com.dalberex.esh.listener;

import com.dalberex.esh.payment2.DueFeesResponse;

/**
 * Callback contract for a request whose result arrives as a DueFeesResponse.
 */
public interface HistoryListener {
    void onFinish();

    void onFailure(int errorCode, String errorMessage);

    void onSuccess(DueFeesResponse dueFeesResponse);

    void onUpdate(String updateMessage);

    /**
     * The adapter passes all eight strings through positionally under unrelated names.
     */
    void submit(String startDate, String classId, String batchId, String schoolId, String endDate, String year, String yearId, String studentId);
}
