package com.dalberex.esh.callback;

import android.content.Context;

/**
 * Downloads a file into the folder its kind (folderType) names; the Context form builds its client
 * from the context.
 */
public interface AttachmentDownloadCallback {
    /**
     * Both forms take the same four values in the same order. The second form adds only the
     * Context.
     */
    void download(String path, String folderType, String fileName, String baseUrl);

    void download(String path, String folderType, String fileName, String baseUrl, Context context);
}
