package com.dalberex.esh.service;

/**
 * Fetches one record, named by its id, for the signed-in user.
 */
public interface CircularFetcher {
    /**
     * id comes between instUrl and cyear, not at the end.
     */
    void fetch(String tag, String username, String groupname, String branchId, String dbname, String instUrl,
               String id, String cyear, String baseUrl);
}
