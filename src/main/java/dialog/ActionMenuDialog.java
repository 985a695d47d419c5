/*
 * Builds a list dialog from menu ids. Each id is matched to its label through the parallel IDS and
 * LABELS arrays, and a tap hands the chosen id, not its row position, to the listener.
 */
package dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.prironex.R;

import callback.ChoiceListener;

/**
 * A menu whose chosen row reaches the listener as its id: the chat room's camera, gallery, report
 * and block rows, or only the rows given (the photo source: R.id.llCamera, R.id.llGallery).
 */
public class ActionMenuDialog {
    private static final int[] IDS = {R.id.llCamera, R.id.llGallery, R.id.llAlert, R.id.txtBlock};
    private static final int[] LABELS = {R.string.menu_camera, R.string.menu_gallery, R.string.menu_report, R.string.chat_block};
    private final AlertDialog.Builder builder;
    private final int[] ids;

    private ActionMenuDialog(Context context, int[] ids) {
        builder = new AlertDialog.Builder(context);
        this.ids = ids;
    }

    public static ActionMenuDialog create(Context context, int... ids) {
        // When no ids are passed, all four rows are offered in IDS order.
        return new ActionMenuDialog(context, ids.length > 0 ? ids : IDS);
    }

    public ActionMenuDialog setChoiceListener(final ChoiceListener listener) {
        // The rows are added only here, so this must be called before show; otherwise the dialog
        // has no rows.
        String[] labels = new String[ids.length];
        for (int i = 0; i < ids.length; i++) {
            for (int j = 0; j < IDS.length; j++) {
                if (IDS[j] == ids[i]) {
                    labels[i] = builder.getContext().getString(LABELS[j]);
                }
            }
        }
        builder.setItems(labels, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // which is the row position, so it indexes ids directly. With ids llCamera and
                // llGallery, tapping the second row passes R.id.llGallery.
                listener.onChoice(ids[which]);
            }
        });
        return this;
    }

    public void show() {
        builder.show();
    }
}
