/*
 * Wraps an AlertDialog confirming deletion of all chat rooms. create sets the message and a cancel
 * button, setCallback adds the delete button running the action, and show displays it.
 */
package app.talk.loader;

import android.app.AlertDialog;
import android.content.Context;

import com.prironex.R;

import app.callback.ActionCallback;

/** Confirms deleting all chat rooms. */
public class ChatLoader {
    private final AlertDialog.Builder builder;

    private ChatLoader(Context context) {
        builder = new AlertDialog.Builder(context)
                .setMessage(R.string.dialog_delete_all_chats_message)
                .setNegativeButton(R.string.dialog_cancel, null);
    }

    public static ChatLoader create(Context context) {
        return new ChatLoader(context);
    }

    public ChatLoader setCallback(final ActionCallback callback) {
        builder.setPositiveButton(R.string.dialog_delete, (dialog, which) -> callback.onAction());
        return this;
    }

    public void show() {
        builder.show();
    }
}
