/*
 * Replacement for an outside utility library: the app's default preferences.
 */
package f.b.a.a;

import android.content.Context;
import android.content.SharedPreferences;

public final class m_2 {
    public final SharedPreferences preferences;

    private m_2(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public static m_2 c() {
        return new m_2(s.app.getSharedPreferences(s.app.getPackageName() + "_preferences", Context.MODE_PRIVATE));
    }

    public boolean a(String key) {
        return b(key, false);
    }

    public boolean b(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public String h(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public void j(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public void l(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void n(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
