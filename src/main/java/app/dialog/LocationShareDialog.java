/*
 * Builds a dialog for one user with a text field, an optional send button and a list of actions.
 * The setOn methods for report and block append a label and its callback to two parallel lists.
 * show hands those labels to the builder, so items appear in the order those methods were called.
 * A tap on an item runs the callback at the same index.
 */
package app.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;

import com.prironex.R;
import com.prironex.model.TalkListResponse;

import java.util.ArrayList;
import java.util.List;

import app.callback.ActionCallback;
import app.callback.TextInputCallback;

/**
 * A user's menu: a message to send them, and the report and block actions that were set, each
 * listed by its word.
 */
public class LocationShareDialog {
    private final AlertDialog.Builder builder;
    private final EditText input;
    /**
     * Same size and order as actions; add always grows both together.
     */
    private final List<String> labels = new ArrayList<>();
    private final List<ActionCallback> actions = new ArrayList<>();

    private LocationShareDialog(Context context, String name, String distanceText) {
        input = new EditText(context);
        input.setHint(R.string.dialog_message_hint);
        builder = new AlertDialog.Builder(context)
                .setTitle(distanceText == null ? name : name + "  " + distanceText)
                .setView(input)
                .setNegativeButton(R.string.dialog_cancel, null);
    }

    public static LocationShareDialog create(Context context, TalkListResponse.talkDtoList talk) {
        // The talk's nick-age text becomes the name and its distance text the title suffix.
        return new LocationShareDialog(context, talk.txtAgeNick, talk.txtDistance);
    }

    public static LocationShareDialog create(Context context, String name, String distanceText) {
        return new LocationShareDialog(context, name, distanceText);
    }

    public LocationShareDialog setOnSendChat(final TextInputCallback callback) {
        builder.setPositiveButton(R.string.dialog_send, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Read when the button is pressed, so the callback gets what was typed last.
                callback.onInput(input.getText().toString());
            }
        });
        return this;
    }

    public LocationShareDialog setOnReportTalk(ActionCallback callback) {
        return add(R.string.dialog_report_talk, callback);
    }

    public LocationShareDialog setOnBlockUser(ActionCallback callback) {
        return add(R.string.dialog_block_user, callback);
    }

    public LocationShareDialog setOnReportUser(ActionCallback callback) {
        return add(R.string.dialog_report_user, callback);
    }

    private LocationShareDialog add(int labelId, ActionCallback callback) {
        // The label string is resolved at once from the builder's context.
        labels.add(builder.getContext().getString(labelId));
        actions.add(callback);
        return this;
    }

    public void show() {
        // Items are set here rather than in add, so every action added before show is included.
        builder.setItems(labels.toArray(new String[0]), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // which is the tapped item's index, the same index its callback has in actions.
                actions.get(which).onAction();
            }
        });
        builder.show();
    }
}
