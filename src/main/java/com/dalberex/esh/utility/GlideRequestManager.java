/*
 * Specializes Glide's request manager so callers get the app's TypedRequestBuilder and default
 * options are always held as AppGlideOptions. The load path goes load, then loadDrawable, then the
 * base load. The as(Class) path goes through asType, which constructs a TypedRequestBuilder
 * itself. The casts in asDrawable, asBitmap and loadDrawable hold only while the base methods
 * build their builders through as(), which this class overrides.
 */
package com.dalberex.esh.utility;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public class GlideRequestManager extends RequestManager {
    public GlideRequestManager(Glide glide,
                               Lifecycle lifecycle,
                               RequestManagerTreeNode treeNode,
                               Context context) {
        super(glide,lifecycle,  treeNode,  context);
    }
    @Override
    protected void setRequestOptions(RequestOptions requestOptions) {
        // Options already of the app's type pass through unchanged, so they are never wrapped
        // twice.
        if (requestOptions instanceof AppGlideOptions) {
            super.setRequestOptions(requestOptions);
        } else {
            // Wrap plain options in the app's own options type.
            super.setRequestOptions(new AppGlideOptions().apply(requestOptions));
        }
    }

    public RequestBuilder<android.graphics.drawable.Drawable> load(String url)
    {
        // Delegating gives callers the typed builder while keeping the declared base return type.
        return loadDrawable(url);
    }
    @Override
    public <ResourceType> RequestBuilder<ResourceType> as(Class<ResourceType> resourceClass) {
        return asType(resourceClass);
    }

    public TypedRequestBuilder<android.graphics.drawable.Drawable> asDrawable() {
        // The cast succeeds because the base asDrawable builds through as(), which is routed to
        // asType.
        return (TypedRequestBuilder<android.graphics.drawable.Drawable>) super.asDrawable();
    }

    public TypedRequestBuilder<Bitmap> asBitmap() {
        return (TypedRequestBuilder<Bitmap>) super.asBitmap();
    }

    public TypedRequestBuilder<android.graphics.drawable.Drawable> loadDrawable(String url) {
        // The base load builds through asDrawable and so through asType, which makes this cast
        // hold.
        return (TypedRequestBuilder<android.graphics.drawable.Drawable>) super.load(url);
    }
    /**
     * Builds the typed builder directly from the manager's inherited fields glide and context, bypassing the
     * base factory.
     */
    public <ResourceType> TypedRequestBuilder<ResourceType> asType(Class<ResourceType> resourceClass) {
        return new TypedRequestBuilder<>(glide, this, resourceClass, context);
    }
}
