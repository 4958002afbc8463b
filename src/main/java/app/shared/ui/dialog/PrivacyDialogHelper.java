/*
 * Shows the start screen's three two-button dialogs through one builder. The builder fills a
 * dialog_privacy layout with a title, body and two button labels, and routes the buttons to a
 * DialogCallback. The privacy and permission dialogs share the static dialog slot, so showing one
 * overwrites the reference to the other. The refuse dialog has its own slot, so it can be
 * dismissed alone while the dialog under it stays.
 */
package app.shared.ui.dialog;

import android.app.Activity;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.example.lingqian.R;

import per.goweii.anylayer.AnyLayer;

/**
 * The start screen's privacy, permission and refuse dialogs. Back and outside taps do not close
 * them; the refuse dialog opens over the privacy dialog, which stays.
 */
public final class PrivacyDialogHelper {
    /**
     * Static, so the references outlive the activity that showed them. Dismissing does not clear
     * them.
     */
    public static AnyLayer dialog;
    public static AnyLayer refuseDialog;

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
        // The null check covers a dismiss call made before any dialog of that kind was shown.
        if (dialog != null) dialog.dismiss();
    }

    public static void dismissRefuseDialog() {
        if (refuseDialog != null) refuseDialog.dismiss();
    }

    /**
     * Every int argument but the callback is a string resource id, passed to
     * TextView.setText(int).
     */
    static AnyLayer show(Activity activity, int title, int content, int confirm, int cancel, DialogCallback callback) {
        AnyLayer layer = AnyLayer.with(activity)
                .contentView(R.layout.dialog_privacy)
                .backgroundColorInt(ContextCompat.getColor(activity, R.color.dialog_out))
                .cancelableOnTouchOutside(false)
                .cancelableOnClickKeyBack(false)
                .bindData(shown -> {
                    ((TextView) shown.getView(R.id.tvDialogTitle)).setText(title);
                    ((TextView) shown.getView(R.id.tvDialogContent)).setText(content);
                    ((TextView) shown.getView(R.id.tvDialogConfirm)).setText(confirm);
                    ((TextView) shown.getView(R.id.tvDialogCancel)).setText(cancel);
                })
                .onClick(R.id.tvDialogConfirm, (shown, view) -> callback.onConfirm())
                .onClick(R.id.tvDialogCancel, (shown, view) -> callback.onCancel());
        // The layer is shown before it is returned, so the caller's slot only ever refers to a
        // dialog that has been put on screen.
        layer.show();
        return layer;
    }
}
