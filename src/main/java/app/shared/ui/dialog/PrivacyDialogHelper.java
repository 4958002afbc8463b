package app.shared.ui.dialog;

import android.app.Activity;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.example.lingqian.R;

import n.a.a.g_2;

/**
 * The start screen's privacy, permission and refuse dialogs. Back and outside taps do not close
 * them; the refuse dialog opens over the privacy dialog, which stays.
 */
public final class PrivacyDialogHelper {
    public static g_2 dialog;
    public static g_2 refuseDialog;

    public static void showPrivacyDialog(Activity activity, DialogCallback callback) {
        dialog = show(activity, R.string.privacy_title, R.string.privacy_content,
                R.string.privacy_agree, R.string.privacy_refuse, callback);
    }

    public static void showPermissionDialog(Activity activity, DialogCallback callback) {
        dialog = show(activity, R.string.permission_title, R.string.permission_content,
                R.string.permission_confirm, R.string.permission_cancel, callback);
    }

    public static void showRefuseDialog(Activity activity, DialogCallback callback) {
        refuseDialog = show(activity, R.string.refuse_title, R.string.refuse_content,
                R.string.refuse_back, R.string.refuse_exit, callback);
    }

    public static void dismissDialog() {
        if (dialog != null) dialog.j();
    }

    public static void dismissRefuseDialog() {
        if (refuseDialog != null) refuseDialog.j();
    }

    static g_2 show(Activity activity, int title, int content, int confirm, int cancel, DialogCallback callback) {
        g_2 layer = g_2.u(activity)
                .g(R.layout.dialog_privacy)
                .b(ContextCompat.getColor(activity, R.color.dialog_out))
                .d(false)
                .e(false)
                .c(shown -> {
                    ((TextView) shown.k(R.id.tvDialogTitle)).setText(title);
                    ((TextView) shown.k(R.id.tvDialogContent)).setText(content);
                    ((TextView) shown.k(R.id.tvDialogConfirm)).setText(confirm);
                    ((TextView) shown.k(R.id.tvDialogCancel)).setText(cancel);
                })
                .n(R.id.tvDialogConfirm, (shown, view) -> callback.onConfirm())
                .n(R.id.tvDialogCancel, (shown, view) -> callback.onCancel());
        layer.t();
        return layer;
    }
}
