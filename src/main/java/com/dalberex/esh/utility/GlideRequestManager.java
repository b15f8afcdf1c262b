package com.dalberex.esh.utility;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.c.m;
import com.bumptech.glide.e_2;
import com.bumptech.glide.k;
import com.bumptech.glide.l;

/**
 * Request manager whose builders are returned as TypedRequestBuilder, so callers get the app's
 * typed builder instead of the base type.
 */
public class GlideRequestManager extends l {
    public GlideRequestManager(e_2 glide,
                               com.bumptech.glide.c.h lifecycle,
                               m connectivityMonitor,
                               Context context) {
        super(glide,lifecycle,  connectivityMonitor,  context);
    }
    @Override
    protected void a(com.bumptech.glide.f.f requestOptions) {
        // Options that are already AppGlideOptions pass through unchanged; anything else is copied
        // into a new AppGlideOptions first.
        if (requestOptions instanceof AppGlideOptions) {
            super.a(requestOptions);
        } else {
            // Wrap plain options in the app's own options type.
            super.a(new AppGlideOptions().a(requestOptions));
        }
    }

    @Override
    public k<android.graphics.drawable.Drawable> g()
    {
        return asDrawable();
    }
    @Override
    public k<Bitmap> f()
    {
        return asBitmap();
    }

    @Override
    public k<android.graphics.drawable.Drawable> a(String string)
    {
        return loadDrawable(string);
    }
    public <ResourceType> k<ResourceType> a(Class<ResourceType> resourceClass) {
        return asType(resourceClass);
    }

    /**
     * These casts hold only while the base-class builders produce TypedRequestBuilder instances;
     * otherwise they throw ClassCastException.
     */
    public TypedRequestBuilder<android.graphics.drawable.Drawable> asDrawable() {
        return (TypedRequestBuilder<android.graphics.drawable.Drawable>) super.g();
    }

    public TypedRequestBuilder<Bitmap> asBitmap() {
        return (TypedRequestBuilder<Bitmap>) super.f();
    }

    public TypedRequestBuilder<android.graphics.drawable.Drawable> loadDrawable(String url) {
        return (TypedRequestBuilder<android.graphics.drawable.Drawable>) super.a(url);
    }
    /**
     * Builds the typed builder directly from the manager's inherited fields a and b, bypassing the
     * base factory.
     */
    public <ResourceType> TypedRequestBuilder<ResourceType> asType(Class<ResourceType> resourceClass) {
        return new TypedRequestBuilder<>(a, this, resourceClass, b);
    }
}
