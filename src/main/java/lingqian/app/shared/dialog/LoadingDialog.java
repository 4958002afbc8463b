/*
 * A dialog whose content is a single TextView with the message and 48 px padding.
 * setCancelable(false) keeps the back key from closing it, so the caller must dismiss it.
 */
package lingqian.app.shared.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

/**
 * A plain dialog showing a waiting message.
 */
public class LoadingDialog extends Dialog {
    public LoadingDialog(Context context, String message) {
        super(context);
        TextView text = new TextView(context);
        text.setText(message);
        text.setPadding(48, 48, 48, 48);
        setContentView(text);
        setCancelable(false);
    }
}
