/*
 * Replacement for an outside image-loading library: several transformations applied in turn.
 */
package com.bumptech.glide.load;

import android.graphics.Bitmap;

public class MultiTransformation<T extends MultiTransformation.Transformation> {
    /** One change made to a loaded picture. */
    public interface Transformation {
        Bitmap transform(Bitmap source);
    }

    public final T[] transformations;

    @SafeVarargs
    public MultiTransformation(T... transformations) {
        this.transformations = transformations;
    }

    public Bitmap transform(Bitmap source) {
        for (T transformation : transformations) {
            source = transformation.transform(source);
        }
        return source;
    }
}
