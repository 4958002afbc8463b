/*
 * Holds the cup screen's helpers: ad-free status taken from the VIP flag, a LoadingDialog factory
 * and a connectivity check.
 */
package lingqian.app.shared.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.lingqian.core.util.AppStatus;

import lingqian.app.shared.dialog.LoadingDialog;

/**
 * Small helpers of the cup screen.
 */
public final class CommonUtil {
    /** A VIP sees no ads. */
    public static boolean isAdFree() {
        return AppStatus.isVip();
    }

    public static LoadingDialog createLoadingDialog(Context context, String message) {
        return new LoadingDialog(context, message);
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // If the connectivity service or the active network is missing, the method returns false,
        // which is how the no-network path is reached.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
