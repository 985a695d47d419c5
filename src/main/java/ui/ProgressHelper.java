/*
 * Shows one lazily created, non-cancelable progress dialog and dismisses it only while it is
 * showing.
 */
package ui;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The progress dialog that a request callback shows while its request runs.
 */
public class ProgressHelper {

    private ProgressDialog dialog;

    public void show(Context context, boolean show) {
        if (show) {
            // The context from the first show call stays with the reused dialog.
            if (dialog == null) {
                dialog = new ProgressDialog(context);
                dialog.setCancelable(false);
            }
            dialog.show();
        } else if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
