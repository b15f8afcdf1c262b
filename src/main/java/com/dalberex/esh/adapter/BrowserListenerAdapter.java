package com.dalberex.esh.adapter;

import android.content.Context;

import com.dalberex.esh.view.DownloadView;
import com.dalberex.esh.listener.BrowserListener;
import com.dalberex.esh.serviceimpl.activity.AttachmentDownloader;

/**
 * Bridges BrowserListener calls to a DownloadView and to AttachmentDownloader. The view may be
 * null for some callbacks.
 */
public class BrowserListenerAdapter implements BrowserListener {
    private DownloadView delegate;

    public BrowserListenerAdapter(DownloadView delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onFinish() {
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

    @Override
    public void openLink(String fileUrl, String emailAddress, String phoneNumber, String pageId) {
        // A new downloader is created for each link, with this adapter as its callback.
        new AttachmentDownloader(this).download(fileUrl, emailAddress, phoneNumber, pageId);
    }

    @Override
    public void openLinkWithContext(String fileUrl, String emailAddress, String phoneNumber, String pageId, Context context) {
        // Same as openLink, but passes the Context on to the download.
        new AttachmentDownloader(this).download(fileUrl, emailAddress, phoneNumber, pageId, context);
    }

    @Override
    public void onToggle(boolean isVisible, String institutionId, String studentId) {
        delegate.hideProgress();
        delegate.onDownloaded(isVisible, institutionId, studentId);
    }
}
