package com.dalberex.esh.service;

/**
 * Fetches the sections and subjects of a course's batch.
 */
public interface SectionSubjectFetcher {
    /**
     * courseId and batchId sit between instUrl and cyear; baseUrl stays last.
     */
    void fetch(String tag, String username, String groupname, String branchId, String dbname, String instUrl,
               String courseId, String batchId, String cyear, String baseUrl);
}
