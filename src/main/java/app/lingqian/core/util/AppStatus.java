package app.lingqian.core.util;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;

/**
 * Whether the user is a VIP, and whether ads are on.
 */
public final class AppStatus {
    /**
     * Stays false until the "vip" preference is stored as true.
     */
    public static boolean isVip() {
        return PreferenceUtil.getBoolean("vip", false);
    }

    /**
     * Returns the words "on" or "off", not a boolean.
     */
    public static String getAdStatus() {
        return BFYMethod.isShowAdState() ? "on" : "off";
    }
}
