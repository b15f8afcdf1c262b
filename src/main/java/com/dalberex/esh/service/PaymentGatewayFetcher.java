package com.dalberex.esh.service;

/**
 * Fetches the school's payment gateway settings.
 */
public interface PaymentGatewayFetcher {
    /**
     * Same eight strings as DetailsFetchCallback.fetchDetails, baseUrl last.
     */
    void fetchGateway(String tag, String username, String groupname, String branchId, String dbname, String instUrl,
                        String cyear, String baseUrl);
}
