package com.dalberex.esh.callback;

/**
 * Sends a login request to the server.
 */
public interface LoginCallback {
    /**
     * Parameter order is tag, username, password, dbname, branch_id, then baseUrl.
     */
    void login(String tag, String username, String password, String dbname, String branch_id, String baseUrl);
}
