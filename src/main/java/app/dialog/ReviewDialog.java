/*
 * Wraps an AlertDialog inviting a review for points. The message comes from user prefs or a
 * default string. setOnReview and setOnLater add buttons that run their actions, and show displays
 * the dialog.
 */
package app.dialog;

import android.app.AlertDialog;
import android.content.Context;

import com.prironex.R;
import com.prironex.ads.AppState;

import app.callback.ActionCallback;

/** Invites the user to review the app for points. */
public class ReviewDialog {
    private final AlertDialog.Builder builder;

    private ReviewDialog(Context context) {
        builder = new AlertDialog.Builder(context)
                .setMessage(AppState.isNotBlank(AppState.userPrefs.getShowReviewAndroidMessage())
                        ? AppState.userPrefs.getShowReviewAndroidMessage()
                        : context.getString(R.string.dialog_review_message));
    }

    public static ReviewDialog create(Context context) {
        return new ReviewDialog(context);
    }

    public ReviewDialog setOnReview(final ActionCallback callback) {
        builder.setPositiveButton(R.string.dialog_review, (dialog, which) -> callback.onAction());
        return this;
    }

    public ReviewDialog setOnLater(final ActionCallback callback) {
        builder.setNegativeButton(R.string.dialog_later, (dialog, which) -> callback.onAction());
        return this;
    }

    public void show() {
        builder.show();
    }
}
