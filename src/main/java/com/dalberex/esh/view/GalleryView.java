package com.dalberex.esh.view;

import com.dalberex.esh.model.gallery.GalleryResponse;
import com.dalberex.esh.model.gallery.GalleryResult;

/**
 * The gallery, as GalleryListenerAdapter reports its requests: onGalleryError shows the server's
 * text, onFailure a failed request.
 */
public interface GalleryView {
    void showProgress();

    void hideProgress();

    /**
     * The folder list and a folder's images arrive through separate callbacks.
     */
    void onFoldersLoaded(GalleryResponse galleryResponse);

    void onImagesLoaded(GalleryResult galleryResult);

    /**
     * Shows the server's text; onFailure is for a failed request.
     */
    void onGalleryError(String message);

    void onFailure(String message);
}
