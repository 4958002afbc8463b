/*
 * Replacement for an outside utility library: vibrates for the given time.
 */
package f.b.a.a;

import android.content.Context;
import android.os.Vibrator;

public final class v {
    public static void b(long milliseconds) {
        Vibrator vibrator = (Vibrator) s.app.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) {
            vibrator.vibrate(milliseconds);
        }
    }
}
