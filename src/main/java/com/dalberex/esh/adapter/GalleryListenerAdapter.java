/*
 * Carries two gallery requests through one view. fetchFolders runs GalleryFolderFetcher, and
 * fetchImages runs GalleryImageFetcher; both fetchers get this adapter. Folders arrive through
 * onSuccess and images through onImagesLoaded. onRequestStart, onFailure and onUpdate are shared
 * by both requests and carry no sign of which request they belong to.
 */
package com.dalberex.esh.adapter;

import android.content.Context;

import com.dalberex.esh.model.gallery.GalleryResponse;
import com.dalberex.esh.model.gallery.GalleryResult;
import com.dalberex.esh.view.GalleryView;
import com.dalberex.esh.listener.GalleryListener;
import com.dalberex.esh.serviceimpl.activity.GalleryFolderFetcher;
import com.dalberex.esh.serviceimpl.activity.GalleryImageFetcher;

import java.util.HashMap;

/**
 * Bridges GalleryListener calls to a GalleryView and to two fetchers. The view may be null.
 */
public class GalleryListenerAdapter implements GalleryListener {
    /**
     * The receiving view, set once in the constructor; each callback skips it when it is null.
     */
    private GalleryView delegate;

    public GalleryListenerAdapter(GalleryView delegate) {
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
            delegate.onFailure(errorMessage);
        }
    }

    @Override
    public void fetchImages(HashMap<String, String> inputs, String baseUrl, Context context) {
        // inputs goes to the fetcher untouched as a map, unlike fetchFolders, which takes fixed
        // named fields.
        new GalleryImageFetcher(this).fetchImages(inputs, baseUrl, context);
    }

    @Override
    public void onUpdate(String updateMessage) {
        if (delegate != null) {
            // Status text is routed to onGalleryError, and the progress indicator stays shown.
            delegate.onGalleryError(updateMessage);
        }
    }

    @Override
    public void fetchFolders(String tag, String username, String groupname, String branchId, String dbname, String instUrl, String cyear, String baseUrl, Context context) {
        // The Context is passed last to the fetcher, after the eight strings in their usual order.
        new GalleryFolderFetcher(this).fetchDetails(tag, username, groupname, branchId, dbname, instUrl, cyear, baseUrl, context);
    }

    @Override
    public void onSuccess(GalleryResponse galleryResponse) {
        if (delegate != null) {
            delegate.hideProgress();
            delegate.onFoldersLoaded(galleryResponse);
        }
    }

    @Override
    public void onImagesLoaded(GalleryResult galleryResult) {
        if (delegate != null) {
            delegate.hideProgress();
            delegate.onImagesLoaded(galleryResult);
        }
    }
}
