/*
 * Wraps an AlertDialog confirming deletion of the user's own talk. create gives it the message and
 * a cancel button, setOnConfirm adds the delete button running the action, and show displays the
 * result. Skipping setOnConfirm leaves only cancel.
 */
package app.dialog;

import android.app.AlertDialog;
import android.content.Context;

import com.prironex.R;

import app.callback.ActionCallback;

/** Confirms deleting the user's own talk. */
public class DeleteDialog {
    private final AlertDialog.Builder builder;

    private DeleteDialog(Context context) {
        builder = new AlertDialog.Builder(context)
                .setMessage(R.string.dialog_delete_talk_message)
                .setNegativeButton(R.string.dialog_cancel, null);
    }

    public static DeleteDialog create(Context context) {
        return new DeleteDialog(context);
    }

    public DeleteDialog setOnConfirm(final ActionCallback callback) {
        builder.setPositiveButton(R.string.dialog_delete, (dialog, which) -> callback.onAction());
        return this;
    }

    public void show() {
        builder.show();
    }
}
