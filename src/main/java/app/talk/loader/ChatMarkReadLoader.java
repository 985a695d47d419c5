/*
 * Wraps an AlertDialog confirming that all chat rooms be marked read. create sets the message and
 * a cancel button, setCallback adds the OK button running the action, and show displays the
 * dialog.
 */
package app.talk.loader;

import android.app.AlertDialog;
import android.content.Context;

import com.prironex.R;

import app.callback.ActionCallback;

/** Confirms marking all chat rooms read. */
public class ChatMarkReadLoader {
    private final AlertDialog.Builder builder;

    private ChatMarkReadLoader(Context context) {
        builder = new AlertDialog.Builder(context)
                .setMessage(R.string.dialog_mark_read_message)
                .setNegativeButton(R.string.dialog_cancel, null);
    }

    public static ChatMarkReadLoader create(Context context) {
        return new ChatMarkReadLoader(context);
    }

    public ChatMarkReadLoader setCallback(final ActionCallback callback) {
        builder.setPositiveButton(R.string.dialog_ok, (dialog, which) -> callback.onAction());
        return this;
    }

    public void show() {
        builder.show();
    }
}
