package com.dalberex.esh.view;

/**
 * A screen that downloads a file through DownloadListenerAdapter: onDownloaded tells whether the
 * file was saved, its name and its kind (the download tag).
 */
public interface DownloadView {
    void showProgress();

    void hideProgress();

    void onDownloadError(String message);

    /**
     * The tag names the kind of download, so one screen can tell its downloads apart.
     */
    void onDownloaded(boolean success, String fileName, String tag);
}
