package com.dalberex.esh.listener;

import com.dalberex.esh.gatepass.GatePassListResponse;

/**
 * Callback contract for a request whose result arrives as a GatePassListResponse.
 */
public interface DetailListener {
    void onFinish();

    void onFailure(int errorCode, String errorMessage);

    void onSuccess(GatePassListResponse gatePassListResponse);

    void onUpdate(String updateMessage);

    /**
     * The adapter forwards these eight strings by position under different names.
     */
    void submit(String schoolId, String studentId, String studentName, String batchId, String branchId, String batchName, String classId, String lastUpdated);
}
