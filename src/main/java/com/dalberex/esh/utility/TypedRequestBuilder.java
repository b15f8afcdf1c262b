/*
 * A Glide RequestBuilder subclass that adds nothing of its own, so builders keep this type; every
 * constructor argument passes straight to the superclass.
 */
package com.dalberex.esh.utility;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

/**
 * The request builder type that GlideRequestManager hands out.
 */
public class TypedRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> {

    /**
     * Package-private, so only code in this package can create one.
     */
    TypedRequestBuilder(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass,
                        Context context) {
        super(glide, requestManager, transcodeClass, context);
    }
}
