package com.dalberex.esh.callback;

import android.content.Context;

import java.util.HashMap;

/**
 * Fetches records with the given request fields.
 */
public interface RecordFetchCallback {
    void fetchRecords(HashMap<String, String> inputs, String baseUrl, Context context);
}
