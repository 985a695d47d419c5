/*
 * Shows an editable field filled with the given text and a Cancel button. An OK button is added
 * only once setListener is called, which must happen before show.
 */
package dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;

import com.prironex.R;

import app.callback.TextInputCallback;

/** A line of text to enter, starting from the given text. */
public class InputDialog {
    private final AlertDialog.Builder builder;
    private final EditText input;

    private InputDialog(Context context, String text) {
        input = new EditText(context);
        input.setText(text);
        builder = new AlertDialog.Builder(context)
                .setView(input)
                .setNegativeButton(R.string.dialog_cancel, null);
    }

    public static InputDialog create(Context context, String text) {
        return new InputDialog(context, text);
    }

    public InputDialog setListener(final TextInputCallback callback) {
        builder.setPositiveButton(R.string.dialog_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The callback gets the field's text as it stands at the tap, untrimmed and
                // possibly empty; Cancel never calls it.
                callback.onInput(input.getText().toString());
            }
        });
        return this;
    }

    public void show() {
        builder.show();
    }
}
