package app.talk.loader;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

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
