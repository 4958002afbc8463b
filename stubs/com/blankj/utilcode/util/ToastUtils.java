/*
 * Replacement for an outside utility library: a short toast from a string resource.
 */
package com.blankj.utilcode.util;

import android.widget.Toast;

public final class ToastUtils {
    public static void r(int resId) {
        Toast.makeText(f.b.a.a.s.app, resId, Toast.LENGTH_SHORT).show();
    }
}
