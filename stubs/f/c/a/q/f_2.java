/*
 * Replacement for an outside image-loading library: the options of one load.
 */
package f.c.a.q;

import f.c.a.m.h_2;

public class f_2 {
    public final h_2<?> transformation;

    f_2(h_2<?> transformation) {
        this.transformation = transformation;
    }

    public static f_2 e0(h_2<?> transformation) {
        return new f_2(transformation);
    }
}
