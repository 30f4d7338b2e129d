package com.tellerex.guesstheemoji.Class;

import com.bumptech.glide.request.RequestOptions;

/**
 * The options type that GlideRequests keeps as its default request options. It adds nothing to
 * RequestOptions, because MyAppGlideModule registers no option extensions.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {

    public GlideOptions() {
    }
}
