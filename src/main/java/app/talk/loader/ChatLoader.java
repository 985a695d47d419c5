package app.talk.loader;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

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
        builder.setPositiveButton(R.string.dialog_delete, run(callback));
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
