package com.dalberex.esh.listener;

import com.dalberex.esh.homework.HomeworkResponse;

/**
 * Contract with two request entry points, submit and confirm. Both report back through onSuccess
 * with a HomeworkResponse.
 */
public interface ShareListener {
    void onFinish();

    void onFailure(int errorCode, String errorMessage);

    void onSuccess(HomeworkResponse homeworkResponse);

    void onUpdate(String updateMessage);

    /**
     * The adapter sends this to a course-list fetcher, and argument names differ there, so only
     * position matters.
     */
    void submit(String classId, String studentId, String studentName, String batchId, String classNumber, String institutionId, String label, String teacherId);

    /**
     * The adapter sends this to a class-info fetcher with the eight strings in the same order.
     */
    void confirm(String description, String studentId, String studentName, String resourceId, String metadataId, String classId, String classLabel, String teacherId);
}
