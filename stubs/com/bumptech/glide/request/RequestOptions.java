/*
 * Replacement for an outside image-loading library: the options of one load.
 */
package com.bumptech.glide.request;

import com.bumptech.glide.load.MultiTransformation;

public class RequestOptions {
    public final MultiTransformation<?> transformation;

    RequestOptions(MultiTransformation<?> transformation) {
        this.transformation = transformation;
    }

    public static RequestOptions bitmapTransform(MultiTransformation<?> transformation) {
        return new RequestOptions(transformation);
    }
}
