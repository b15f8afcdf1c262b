package com.dalberex.esh.adapter;

import android.content.Context;

import com.dalberex.esh.model.gallery.GalleryResponse;
import com.dalberex.esh.model.gallery.GalleryResult;
import com.dalberex.esh.view.GalleryView;
import com.dalberex.esh.listener.SearchListener;
import com.dalberex.esh.serviceimpl.activity.BranchDetailsFetcher;
import com.dalberex.esh.serviceimpl.activity.RecordFetcher;

import java.util.HashMap;

/**
 * Bridges SearchListener calls to a GalleryView and to two fetchers. The view may be null.
 */
public class SearchListenerAdapter implements SearchListener {
    private GalleryView delegate;

    public SearchListenerAdapter(GalleryView delegate) {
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
        // Callbacks that arrive while the view is null are ignored.
        if (delegate != null) {
            delegate.hideProgress();
            delegate.onFailure(errorMessage);
        }
    }

    @Override
    public void showMap(HashMap<String, String> headers, String url, Context context) {
        // The interface names these arguments detailsMap, branchName and context. They go to
        // RecordFetcher as headers, a URL and a context.
        new RecordFetcher(this).fetchRecords(headers, url, context);
    }

    @Override
    public void onUpdate(String updateMessage) {
        if (delegate != null) {
            delegate.onGalleryError(updateMessage);
        }
    }

    @Override
    public void submit(String lastUpdated, String location, String podcastId, String accessToken, String articleId, String studentId, String courseId, String instructorId, Context context) {
        // A new fetcher is created per call. Nine strings plus the Context are forwarded in
        // interface order.
        new BranchDetailsFetcher(this).fetchDetails(lastUpdated, location, podcastId, accessToken, articleId, studentId, courseId, instructorId, context);
    }

    @Override
    public void onSuccess(GalleryResponse galleryResponse) {
        if (delegate != null) {
            delegate.hideProgress();
            delegate.onFoldersLoaded(galleryResponse);
        }
    }

    @Override
    public void onDetail(GalleryResult galleryResult) {
        if (delegate != null) {
            delegate.hideProgress();
            delegate.onImagesLoaded(galleryResult);
        }
    }
}
