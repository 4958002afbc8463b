package app.shared.ui.dialog;

/**
 * The two answers of a dialog.
 */
public interface DialogCallback {
    /**
     * Bound to the confirm button; onCancel is bound to the cancel button of the same dialog.
     */
    void onConfirm();

    void onCancel();
}
