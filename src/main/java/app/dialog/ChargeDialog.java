/*
 * Wraps an AlertDialog telling the user points are short. create adds the message and a cancel
 * button, setOnConfirm adds the charge button that runs the given action, and show displays it.
 * setOnConfirm must come before show for the button to appear.
 */
package app.dialog;

import android.app.AlertDialog;
import android.content.Context;

import com.prironex.R;

import app.callback.ActionCallback;

/** Too few points: offers the charge screen. */
public class ChargeDialog {
    private final AlertDialog.Builder builder;

    private ChargeDialog(Context context) {
        builder = new AlertDialog.Builder(context)
                .setMessage(R.string.dialog_charge_message)
                .setNegativeButton(R.string.dialog_cancel, null);
    }

    public static ChargeDialog create(Context context) {
        return new ChargeDialog(context);
    }

    public ChargeDialog setOnConfirm(final ActionCallback callback) {
        builder.setPositiveButton(R.string.dialog_charge, (dialog, which) -> callback.onAction());
        return this;
    }

    public void show() {
        builder.show();
    }
}
