/*
 * Replacement for an object database's names: its init, which opens a new, empty store for
 * this process.
 */
package app.sign;

import android.content.Context;

public final class m_2 {
    public static void m0(Context context) {
        g.c.m_2.instance = new g.c.m_2();
    }
}
