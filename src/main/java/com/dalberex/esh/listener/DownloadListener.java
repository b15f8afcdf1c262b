package com.dalberex.esh.listener;

import android.content.Context;

/**
 * Callback contract for downloading a file and reporting whether it was saved.
 */
public interface DownloadListener {
    void onRequestStart();

    void onFailure(int errorCode, String errorMessage);

    void download(String path, String folderType, String fileName, String baseUrl);

    /**
     * Same as download, but also carries an Android Context for work that needs one.
     */
    void download(String path, String folderType, String fileName, String baseUrl, Context context);

    /**
     * Called whether or not the file was saved; fileName and folderType say which file.
     */
    void onDownloaded(boolean success, String fileName, String folderType);
}
