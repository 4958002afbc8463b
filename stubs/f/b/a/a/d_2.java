/*
 * Replacement for an outside utility library: this app's name, package and version.
 */
package f.b.a.a;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class d_2 {
    public static String a() {
        return s.app.getApplicationInfo().loadLabel(s.app.getPackageManager()).toString();
    }

    public static String c() {
        return s.app.getPackageName();
    }

    public static int d() {
        return info().versionCode;
    }

    public static String f() {
        return info().versionName;
    }

    static PackageInfo info() {
        try {
            return s.app.getPackageManager().getPackageInfo(c(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
