package app.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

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
        builder.setPositiveButton(R.string.dialog_ok, run(callback));
        return this;
    }

    public void show() {
        builder.show();
    }

    private static DialogInterface.OnClickListener run(final ActionCallback callback) {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                callback.onAction();
            }
        };
    }
}
