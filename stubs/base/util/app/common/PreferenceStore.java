/*
 * Replacement for an outside utility library: the same preferences as f.b.a.a.m_2, under the
 * names WordActivity reads them by.
 */
package base.util.app.common;

import f.b.a.a.m_2;

public final class PreferenceStore {
    public static PreferenceStore getInstance() {
        return new PreferenceStore();
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return m_2.c().b(key, defaultValue);
    }
}
