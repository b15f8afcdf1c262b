package com.dalberex.esh.service;

import android.content.Context;

/**
 * Fetches one kind of record for the signed-in user; the Context form builds its client from the
 * context.
 */
public interface DetailsFetchCallback {
    /**
     * Both overloads take the same eight strings in the same order; the second only adds a
     * Context.
     */
    void fetchDetails(String tag, String username, String groupname, String branchId, String dbname, String instUrl,
                      String cyear, String baseUrl);

    void fetchDetails(String tag, String username, String groupname, String branchId, String dbname, String instUrl,
                      String cyear, String baseUrl, Context context);
}
