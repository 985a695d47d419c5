package dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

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
        builder.setPositiveButton(R.string.dialog_update, run(callback));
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
