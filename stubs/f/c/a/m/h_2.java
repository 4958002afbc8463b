/*
 * Replacement for an outside image-loading library: several transformations applied in turn.
 */
package f.c.a.m;

import android.graphics.Bitmap;

public class h_2<T extends h_2.Transformation> {
    /** One change made to a loaded picture. */
    public interface Transformation {
        Bitmap transform(Bitmap source);
    }

    public final T[] transformations;

    @SafeVarargs
    public h_2(T... transformations) {
        this.transformations = transformations;
    }

    public Bitmap transform(Bitmap source) {
        for (T transformation : transformations) {
            source = transformation.transform(source);
        }
        return source;
    }
}
