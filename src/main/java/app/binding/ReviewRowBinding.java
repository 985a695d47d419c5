/*
 * Holds eleven views for one row layout, five image views, a button, three relative layouts, a
 * linear layout and a text view, as final fields assigned once by the constructor. A @Bindable
 * ClickHandler is declared for a subclass to store; nothing in this class reads it or attaches
 * listeners.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.handler.ClickHandler;

public abstract class ReviewRowBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView photoView;
    @NonNull
    public final android.widget.ImageView vipView;
    @NonNull
    public final android.widget.ImageView ratingView;
    @NonNull
    public final android.widget.Button actionButton;
    @NonNull
    public final android.widget.ImageView thumbView;
    @NonNull
    public final android.widget.ImageView shareView;
    @NonNull
    public final android.widget.RelativeLayout rowOne;
    @NonNull
    public final android.widget.RelativeLayout rowTwo;
    @NonNull
    public final android.widget.RelativeLayout rowThree;
    @NonNull
    public final android.widget.LinearLayout infoContainer;
    @NonNull
    public final android.widget.TextView summaryText;
    // variables
    @Bindable
    protected ClickHandler model;

    /**
     * Parameter order is the only link between slots and fields: the five ImageViews and the three
     * RelativeLayouts each share a type, so a caller that swaps, say, rowOne and rowTwo compiles
     * and wires the wrong row.
     */
    protected ReviewRowBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView photoView
        , android.widget.ImageView vipView
        , android.widget.ImageView ratingView
        , android.widget.Button actionButton
        , android.widget.ImageView thumbView
        , android.widget.ImageView shareView
        , android.widget.RelativeLayout rowOne
        , android.widget.RelativeLayout rowTwo
        , android.widget.RelativeLayout rowThree
        , android.widget.LinearLayout infoContainer
        , android.widget.TextView summaryText
    ) {
        // The base is set up with the root and localFieldCount before the view fields are filled
        // in.
        super(bindingComponent, root, localFieldCount);
        this.photoView = photoView;
        this.vipView = vipView;
        this.ratingView = ratingView;
        this.actionButton = actionButton;
        this.thumbView = thumbView;
        this.shareView = shareView;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.infoContainer = infoContainer;
        this.summaryText = summaryText;
    }
}
