/*
 * Wraps an AlertDialog.Builder that cannot be cancelled, so the dialog closes only through its
 * buttons. Callers chain the button setters and then call show. Each button runs its
 * ActionCallback through run, and the chat-deletion variant already carries a Cancel button.
 */
package dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.prironex.R;
import com.prironex.ads.AppState;

import app.callback.ActionCallback;

/**
 * create(context, isMan, nickAge): confirms deleting the chat room with that user, whose name is
 * shown in the gender colour. create(context): the notice before the permission request.
 */
public class ConfirmDialog {
    private final AlertDialog.Builder builder;

    private ConfirmDialog(Context context, CharSequence message) {
        builder = new AlertDialog.Builder(context).setMessage(message).setCancelable(false);
    }

    public static ConfirmDialog create(Context context, boolean isMan, String nickAge) {
        SpannableString message = new SpannableString(context.getString(R.string.dialog_delete_chat_message, nickAge));
        // Only the first occurrence of nickAge in the formatted text is coloured. When it cannot
        // be found, start is -1 and the message stays plain.
        int start = message.toString().indexOf(nickAge);
        if (start >= 0) {
            message.setSpan(new ForegroundColorSpan(AppState.getGenderColor(isMan)), start, start + nickAge.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // A null callback gives a Cancel button that only closes the dialog.
        return new ConfirmDialog(context, message).setOnCancel(null);
    }

    public static ConfirmDialog create(Context context) {
        // No button is added here, and the dialog cannot be cancelled, so the caller must add a
        // button before show.
        return new ConfirmDialog(context, context.getString(R.string.dialog_permission_message));
    }

    public ConfirmDialog setActionCallback(ActionCallback callback) {
        // setActionCallback and setOnConfirm both set the positive button, so whichever is called
        // later decides its label and action.
        builder.setPositiveButton(R.string.dialog_delete, run(callback));
        return this;
    }

    public ConfirmDialog setOnConfirm(ActionCallback callback) {
        builder.setPositiveButton(R.string.dialog_ok, run(callback));
        return this;
    }

    public ConfirmDialog setOnCancel(ActionCallback callback) {
        builder.setNegativeButton(R.string.dialog_cancel, run(callback));
        return this;
    }

    public void show() {
        builder.show();
    }

    private static DialogInterface.OnClickListener run(final ActionCallback callback) {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // With a null callback, the button just closes the dialog.
                if (callback != null) {
                    callback.onAction();
                }
            }
        };
    }
}
