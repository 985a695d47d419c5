/*
 * Wraps an AlertDialog asking to confirm account deactivation. create sets the message and a
 * cancel button that only closes the dialog. setCallback adds an OK button that runs the callback,
 * and show builds and displays the dialog. Without setCallback there is no OK button.
 */
package app.dialog;

import android.app.AlertDialog;
import android.content.Context;

import com.prironex.R;

import app.callback.ActionCallback;

/** Confirms deactivating the account. */
public class AlertDialogBuilder {
    private final AlertDialog.Builder builder;

    private AlertDialogBuilder(Context context) {
        builder = new AlertDialog.Builder(context)
                .setMessage(R.string.dialog_deactivate_message)
                .setNegativeButton(R.string.dialog_cancel, null);
    }

    public static AlertDialogBuilder create(Context context) {
        return new AlertDialogBuilder(context);
    }

    public AlertDialogBuilder setCallback(final ActionCallback callback) {
        builder.setPositiveButton(R.string.dialog_ok, (dialog, which) -> callback.onAction());
        return this;
    }

    public void show() {
        builder.show();
    }
}
