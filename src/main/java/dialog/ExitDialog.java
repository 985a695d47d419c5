package dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.prironex.R;

import app.callback.ActionCallback;

/** The server is under maintenance: the app closes. */
public class ExitDialog {
    private final AlertDialog.Builder builder;

    private ExitDialog(Context context) {
        builder = new AlertDialog.Builder(context)
                .setMessage(R.string.dialog_maintenance_message)
                .setCancelable(false);
    }

    public static ExitDialog create(Context context) {
        return new ExitDialog(context);
    }

    public ExitDialog setOnConfirm(final ActionCallback callback) {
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
