package com.dalberex.esh.callback;

import android.content.Context;

import java.util.HashMap;

/**
 * Fetches records with the given request fields.
 */
public interface GalleryImagesFetchCallback {
    /**
     * inputs carries the request fields as name-to-value pairs.
     */
    void fetchImages(HashMap<String, String> inputs, String baseUrl, Context context);
}
