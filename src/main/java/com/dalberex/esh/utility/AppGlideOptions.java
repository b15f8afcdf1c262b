package com.dalberex.esh.utility;

import com.bumptech.glide.request.RequestOptions;

/**
 * The app's own request options type, which GlideRequestManager keeps every request's options in.
 */
public class AppGlideOptions extends RequestOptions {
}
