/*
 * Shows the update message in a dialog that cannot be cancelled, so its only way out is the update
 * button. setOnConfirm must be called before show, or there is no button at all.
 */
package dialog;

import android.app.AlertDialog;
import android.content.Context;

import com.prironex.R;

import app.callback.ActionCallback;

/** A newer version is required: offers the store page. */
public class UpdateDialog {
    private final AlertDialog.Builder builder;

    private UpdateDialog(Context context) {
        builder = new AlertDialog.Builder(context)
                .setMessage(R.string.dialog_update_message)
                .setCancelable(false);
    }

    public static UpdateDialog create(Context context) {
        return new UpdateDialog(context);
    }

    public UpdateDialog setOnConfirm(final ActionCallback callback) {
        // callback is called without a null check, so it must not be null.
        builder.setPositiveButton(R.string.dialog_update, (dialog, which) -> callback.onAction());
        return this;
    }

    public void show() {
        builder.show();
    }
}
