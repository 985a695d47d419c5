/*
 * Shows the maintenance message in a dialog that cannot be cancelled. Its only way out is the OK
 * button added by setOnConfirm, which must be called before show.
 */
package dialog;

import android.app.AlertDialog;
import android.content.Context;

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
        // callback is called without a null check, so it must not be null.
        builder.setPositiveButton(R.string.dialog_ok, (dialog, which) -> callback.onAction());
        return this;
    }

    public void show() {
        builder.show();
    }
}
