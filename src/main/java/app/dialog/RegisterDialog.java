/*
 * Wraps an AlertDialog inviting the user to write a first talk. It has only the message until
 * setOnWrite and setOnLater add the write and later buttons, each running its own action. show
 * then displays it.
 */
package app.dialog;

import android.app.AlertDialog;
import android.content.Context;

import com.prironex.R;

import app.callback.ActionCallback;

/** Invites the user to write a first talk. */
public class RegisterDialog {
    private final AlertDialog.Builder builder;

    private RegisterDialog(Context context) {
        builder = new AlertDialog.Builder(context)
                .setMessage(R.string.dialog_register_message);
    }

    public static RegisterDialog create(Context context) {
        return new RegisterDialog(context);
    }

    public RegisterDialog setOnWrite(final ActionCallback callback) {
        builder.setPositiveButton(R.string.dialog_write, (dialog, which) -> callback.onAction());
        return this;
    }

    public RegisterDialog setOnLater(final ActionCallback callback) {
        // The later button runs its action rather than only closing the dialog.
        builder.setNegativeButton(R.string.dialog_later, (dialog, which) -> callback.onAction());
        return this;
    }

    public void show() {
        builder.show();
    }
}
