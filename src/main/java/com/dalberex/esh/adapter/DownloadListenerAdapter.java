/*
 * Carries attachment downloads for a view. Either download overload creates an
 * AttachmentDownloader bound to this adapter, which reports back through onRequestStart, onFailure
 * and onDownloaded. Each of these becomes progress and result calls on the view. The adapter keeps
 * no state besides the view.
 */
package com.dalberex.esh.adapter;

import android.content.Context;

import com.dalberex.esh.view.DownloadView;
import com.dalberex.esh.listener.DownloadListener;
import com.dalberex.esh.serviceimpl.activity.AttachmentDownloader;

/**
 * Bridges DownloadListener calls to a DownloadView and to AttachmentDownloader. The view may be
 * null for some callbacks.
 */
public class DownloadListenerAdapter implements DownloadListener {
    /**
     * The receiving view, set once in the constructor; onRequestStart and onFailure skip it when
     * it is null.
     */
    private DownloadView delegate;

    public DownloadListenerAdapter(DownloadView delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onRequestStart() {
        if (delegate != null) {
            delegate.showProgress();
        }
    }

    @Override
    public void onFailure(int errorCode, String errorMessage) {
        if (delegate != null) {
            delegate.hideProgress();
            delegate.onDownloadError(errorMessage);
        }
    }

    /**
     * Creates a new downloader per call, so separate downloads each get their own instance while
     * sharing this adapter and its view.
     */
    @Override
    public void download(String path, String folderType, String fileName, String baseUrl) {
        new AttachmentDownloader(this).download(path, folderType, fileName, baseUrl);
    }

    @Override
    public void download(String path, String folderType, String fileName, String baseUrl, Context context) {
        // Same as download, but passes the Context on to the download.
        new AttachmentDownloader(this).download(path, folderType, fileName, baseUrl, context);
    }

    @Override
    public void onDownloaded(boolean success, String fileName, String folderType) {
        // One callback serves both outcomes: success is passed through with fileName and
        // folderType after progress is hidden.
        delegate.hideProgress();
        delegate.onDownloaded(success, fileName, folderType);
    }
}
