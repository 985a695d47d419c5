/*
 * Abstract base binding for a profile detail screen. It holds final references to every view a
 * subclass finds: buttons, constraint sections, ten images, five star images, row containers, a
 * rating bar, the scroll view and the text fields. The protected constructor takes all of them
 * positionally and only assigns them, so it does no lookup or binding itself. The bindable handler
 * field is left for the subclass to set and read.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.handler.ClickHandler;

/**
 * Holds the profile detail views: the three buttons, ten images and action row that share the handler, and the profile fields found by id.
 */
public abstract class ProfileDetailBindingBase extends ViewDataBinding {
    @NonNull
    public final Button firstButton;
    @NonNull
    public final Button secondButton;
    @NonNull
    public final Button thirdButton;
    /**
     * Held only as references; nothing in this class changes their state.
     */
    @NonNull
    public final ConstraintLayout cl2;
    @NonNull
    public final ConstraintLayout cl3;
    @NonNull
    public final ConstraintLayout cl4;
    @NonNull
    public final ConstraintLayout cl5;
    @NonNull
    public final ConstraintLayout cl6;
    /**
     * Ten image views numbered 1 to 10; their constructor parameters follow the same numbering, so
     * a subclass must pass them in that sequence.
     */
    @NonNull
    public final ImageView image1;
    @NonNull
    public final ImageView image2;
    @NonNull
    public final ImageView image3;
    @NonNull
    public final ImageView image4;
    @NonNull
    public final ImageView image5;
    @NonNull
    public final ImageView image6;
    @NonNull
    public final ImageView image7;
    @NonNull
    public final ImageView image8;
    @NonNull
    public final ImageView image9;
    @NonNull
    public final ImageView image10;
    /**
     * Five star images, kept apart from ratingBar; the constructor stores them independently of
     * it.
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
     * Row containers whose names pair with text fields below, such as llSalary with tvSalary and
     * llVehicle with tvVehicle; the pairing exists by name only, since this class never links
     * them.
     */
    @NonNull
    public final LinearLayout llBadges;
    @NonNull
    public final LinearLayout llEducation1;
    @NonNull
    public final LinearLayout llEducation2;
    @NonNull
    public final LinearLayout llEmpty1;
    @NonNull
    public final LinearLayout llEmpty2;
    @NonNull
    public final LinearLayout llEx;
    @NonNull
    public final LinearLayout llInterview;
    @NonNull
    public final LinearLayout llSalary;
    /**
     * actionLayout sits among the ll-prefixed containers in both the field list and the
     * constructor, so its position must be kept whenever the argument list changes.
     */
    @NonNull
    public final LinearLayout actionLayout;
    @NonNull
    public final LinearLayout llVehicle;
    @NonNull
    public final RatingBar ratingBar;
    /**
     * Kept so the scrolling container can be reached from the binding without a view lookup.
     */
    @NonNull
    public final ScrollView scrollView;
    /**
     * The text fields follow in alphabetical order of their names, which is also the order of
     * their constructor parameters.
     */
    @NonNull
    public final TextView tvAge;
    @NonNull
    public final TextView tvBodyShape;
    @NonNull
    public final TextView tvEducation1;
    @NonNull
    public final TextView tvEducation2;
    @NonNull
    public final TextView tvExContent;
    @NonNull
    public final TextView tvExTitle;
    @NonNull
    public final TextView tvHeight;
    @NonNull
    public final TextView tvInterview1;
    @NonNull
    public final TextView tvInterview2;
    @NonNull
    public final TextView tvInterview3;
    @NonNull
    public final TextView tvIntroduce;
    @NonNull
    public final TextView tvJob;
    @NonNull
    public final TextView tvLocation;
    @NonNull
    public final TextView tvNickname;
    @NonNull
    public final TextView tvPersonlaity;
    @NonNull
    public final TextView tvRate;
    @NonNull
    public final TextView tvRatingTitle;
    @NonNull
    public final TextView tvSalary;
    @NonNull
    public final TextView tvSmoking;
    @NonNull
    public final TextView tvVehicle;

    /**
     * Bindable and protected, so a subclass can store the ClickHandler and report its change to
     * observers; nothing here assigns it, so it stays null until then.
     */
    @Bindable
    protected ClickHandler handler;

    /**
     * Takes 55 views positionally. Because many share a type, a swapped pair such as two TextViews
     * still compiles, so a subclass call must follow this exact order.
     */
    protected ProfileDetailBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            Button firstButton,
            Button secondButton,
            Button thirdButton,
            ConstraintLayout cl2,
            ConstraintLayout cl3,
            ConstraintLayout cl4,
            ConstraintLayout cl5,
            ConstraintLayout cl6,
            ImageView image1,
            ImageView image2,
            ImageView image3,
            ImageView image4,
            ImageView image5,
            ImageView image6,
            ImageView image7,
            ImageView image8,
            ImageView image9,
            ImageView image10,
            ImageView ivStar1,
            ImageView ivStar2,
            ImageView ivStar3,
            ImageView ivStar4,
            ImageView ivStar5,
            LinearLayout llBadges,
            LinearLayout llEducation1,
            LinearLayout llEducation2,
            LinearLayout llEmpty1,
            LinearLayout llEmpty2,
            LinearLayout llEx,
            LinearLayout llInterview,
            LinearLayout llSalary,
            LinearLayout actionLayout,
            LinearLayout llVehicle,
            RatingBar ratingBar,
            ScrollView scrollView,
            TextView tvAge,
            TextView tvBodyShape,
            TextView tvEducation1,
            TextView tvEducation2,
            TextView tvExContent,
            TextView tvExTitle,
            TextView tvHeight,
            TextView tvInterview1,
            TextView tvInterview2,
            TextView tvInterview3,
            TextView tvIntroduce,
            TextView tvJob,
            TextView tvLocation,
            TextView tvNickname,
            TextView tvPersonlaity,
            TextView tvRate,
            TextView tvRatingTitle,
            TextView tvSalary,
            TextView tvSmoking,
            TextView tvVehicle) {
        // The superclass gets the component, root and local field count first; only then is each
        // final field assigned, exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.cl2 = cl2;
        this.cl3 = cl3;
        this.cl4 = cl4;
        this.cl5 = cl5;
        this.cl6 = cl6;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.image4 = image4;
        this.image5 = image5;
        this.image6 = image6;
        this.image7 = image7;
        this.image8 = image8;
        this.image9 = image9;
        this.image10 = image10;
        this.ivStar1 = ivStar1;
        this.ivStar2 = ivStar2;
        this.ivStar3 = ivStar3;
        this.ivStar4 = ivStar4;
        this.ivStar5 = ivStar5;
        this.llBadges = llBadges;
        this.llEducation1 = llEducation1;
        this.llEducation2 = llEducation2;
        this.llEmpty1 = llEmpty1;
        this.llEmpty2 = llEmpty2;
        this.llEx = llEx;
        this.llInterview = llInterview;
        this.llSalary = llSalary;
        this.actionLayout = actionLayout;
        this.llVehicle = llVehicle;
        this.ratingBar = ratingBar;
        this.scrollView = scrollView;
        this.tvAge = tvAge;
        this.tvBodyShape = tvBodyShape;
        this.tvEducation1 = tvEducation1;
        this.tvEducation2 = tvEducation2;
        this.tvExContent = tvExContent;
        this.tvExTitle = tvExTitle;
        this.tvHeight = tvHeight;
        this.tvInterview1 = tvInterview1;
        this.tvInterview2 = tvInterview2;
        this.tvInterview3 = tvInterview3;
        this.tvIntroduce = tvIntroduce;
        this.tvJob = tvJob;
        this.tvLocation = tvLocation;
        this.tvNickname = tvNickname;
        this.tvPersonlaity = tvPersonlaity;
        this.tvRate = tvRate;
        this.tvRatingTitle = tvRatingTitle;
        this.tvSalary = tvSalary;
        this.tvSmoking = tvSmoking;
        this.tvVehicle = tvVehicle;
    }
}
