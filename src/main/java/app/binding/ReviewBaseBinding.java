/*
 * Keeps final references to every view of one review entry and of the answer under it: the author
 * image, name, date, text, the delete, open and report buttons, and five star images. There is no
 * bindable variable and no setter. All content and listeners must be written into these fields by
 * the code that owns the binding. The constructor assigns each field exactly once from its
 * matching argument.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of one review and its answer; there is no variable.
 */
public abstract class ReviewBaseBinding extends ViewDataBinding {
    /**
     * The delete, open and report buttons come in review and answer pairs. With no variable here,
     * nothing wires them, so click listeners must be set on these fields directly.
     */
    @NonNull
    public final Button btnDeleteAnswer;
    @NonNull
    public final Button btnDeleteReview;
    @NonNull
    public final Button btnOpenAnswer;
    @NonNull
    public final Button btnOpenReview;
    @NonNull
    public final Button btnReportAnswer;
    @NonNull
    public final Button btnReportReview;
    @NonNull
    public final ImageView ivAnswer;
    @NonNull
    public final ImageView ivReviewUser;
    /**
     * ivStar1 to ivStar5 are five separate fields rather than an array. Code showing a rating must
     * address each star by name, for example touching ivStar1 through ivStar3 for a rating of
     * three.
     */
    @NonNull
    public final ImageView ivStar1;
    @NonNull
    public final ImageView ivStar2;
    @NonNull
    public final ImageView ivStar3;
    @NonNull
    public final ImageView ivStar4;
    @NonNull
    public final ImageView ivStar5;
    /**
     * Container of the answer block. The answer's text, author, date and buttons are separate
     * fields, so hiding this container is a different step from clearing those views.
     */
    @NonNull
    public final RelativeLayout rlAnswer;
    @NonNull
    public final RelativeLayout rlProfileInfo;
    @NonNull
    public final RelativeLayout rlReview;
    @NonNull
    public final TextView tvAnswer;
    @NonNull
    public final TextView tvAnswerCreatedDate;
    @NonNull
    public final TextView tvAnswerUser;
    @NonNull
    public final TextView tvReview;
    @NonNull
    public final TextView tvReviewCreatedDate;
    @NonNull
    public final TextView tvReviewUser;

    /**
     * Takes the 22 views in the same order the fields are declared. Swapping two arguments of the
     * same type, such as tvReview and tvAnswer, would still compile and bind the wrong view.
     */
    protected ReviewBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnDeleteAnswer,
            Button btnDeleteReview,
            Button btnOpenAnswer,
            Button btnOpenReview,
            Button btnReportAnswer,
            Button btnReportReview,
            ImageView ivAnswer,
            ImageView ivReviewUser,
            ImageView ivStar1,
            ImageView ivStar2,
            ImageView ivStar3,
            ImageView ivStar4,
            ImageView ivStar5,
            RelativeLayout rlAnswer,
            RelativeLayout rlProfileInfo,
            RelativeLayout rlReview,
            TextView tvAnswer,
            TextView tvAnswerCreatedDate,
            TextView tvAnswerUser,
            TextView tvReview,
            TextView tvReviewCreatedDate,
            TextView tvReviewUser) {
        // The parent call has to run before any field assignment, since Java requires the super
        // constructor first.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDeleteAnswer = btnDeleteAnswer;
        this.btnDeleteReview = btnDeleteReview;
        this.btnOpenAnswer = btnOpenAnswer;
        this.btnOpenReview = btnOpenReview;
        this.btnReportAnswer = btnReportAnswer;
        this.btnReportReview = btnReportReview;
        this.ivAnswer = ivAnswer;
        this.ivReviewUser = ivReviewUser;
        this.ivStar1 = ivStar1;
        this.ivStar2 = ivStar2;
        this.ivStar3 = ivStar3;
        this.ivStar4 = ivStar4;
        this.ivStar5 = ivStar5;
        this.rlAnswer = rlAnswer;
        this.rlProfileInfo = rlProfileInfo;
        this.rlReview = rlReview;
        this.tvAnswer = tvAnswer;
        this.tvAnswerCreatedDate = tvAnswerCreatedDate;
        this.tvAnswerUser = tvAnswerUser;
        this.tvReview = tvReview;
        this.tvReviewCreatedDate = tvReviewCreatedDate;
        this.tvReviewUser = tvReviewUser;
    }
}
