/*
 * Holds references to the views of a profile detail screen: header icons, content and overlay
 * frames, action icons, avatar, badge, cover and sticker images, several relative layouts, a text
 * switcher, a bottom bar and eight text labels. It also holds a bindable click handler. The
 * constructor only stores the views a subclass passes in, and setViewModel is left abstract, so
 * attaching the handler to any view is the subclass's job.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import app.handler.ClickHandler;

/**
 * Abstract both for the view lookup and for setViewModel; each of the thirty view fields is final
 * and non-null.
 */
public abstract class ProfileDetailBinding extends ViewDataBinding {
    // views
    @NonNull
    public final RelativeLayout layoutHeader;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final ImageView imgShare;
    @NonNull
    public final ImageView imgMore;
    @NonNull
    public final FrameLayout frameContent;
    @NonNull
    public final ImageView imgLike;
    @NonNull
    public final ImageView imgComment;
    @NonNull
    public final ImageView imgFollow;
    @NonNull
    public final ImageView imgGift;
    @NonNull
    public final RelativeLayout layoutFooter;
    @NonNull
    public final ImageView imgAvatar;
    @NonNull
    public final RelativeLayout layoutStatus;
    @NonNull
    public final ImageView imgBadge;
    @NonNull
    public final RelativeLayout layoutActions;
    @NonNull
    public final ImageView imgCover;
    @NonNull
    public final RelativeLayout layoutMeta;
    @NonNull
    public final ImageView imgSticker;
    @NonNull
    public final RelativeLayout layoutExtra;
    @NonNull
    public final FrameLayout frameOverlay;
    /**
     * A TextSwitcher swaps between two child views with animation; only the switcher itself is
     * referenced here, not its children.
     */
    @NonNull
    public final TextSwitcher switcherText;
    @NonNull
    public final LinearLayout layoutBottomBar;
    @NonNull
    public final RelativeLayout layoutTop;
    @NonNull
    public final TextView labelName;
    @NonNull
    public final TextView labelTime;
    @NonNull
    public final TextView labelCount;
    @NonNull
    public final TextView labelDesc;
    @NonNull
    public final TextView labelTag1;
    @NonNull
    public final TextView labelTag2;
    @NonNull
    public final TextView labelTag3;
    @NonNull
    public final TextView labelTag4;
    // variables
    @Bindable
    protected ClickHandler viewModel;
    /**
     * The thirty views are matched purely by position. A subclass that swaps two parameters of the
     * same type, such as two ImageViews, still compiles and binds the wrong view to each field.
     */
    protected ProfileDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout layoutHeader
        , ImageView imgBack
        , ImageView imgShare
        , ImageView imgMore
        , FrameLayout frameContent
        , ImageView imgLike
        , ImageView imgComment
        , ImageView imgFollow
        , ImageView imgGift
        , RelativeLayout layoutFooter
        , ImageView imgAvatar
        , RelativeLayout layoutStatus
        , ImageView imgBadge
        , RelativeLayout layoutActions
        , ImageView imgCover
        , RelativeLayout layoutMeta
        , ImageView imgSticker
        , RelativeLayout layoutExtra
        , FrameLayout frameOverlay
        , TextSwitcher switcherText
        , LinearLayout layoutBottomBar
        , RelativeLayout layoutTop
        , TextView labelName
        , TextView labelTime
        , TextView labelCount
        , TextView labelDesc
        , TextView labelTag1
        , TextView labelTag2
        , TextView labelTag3
        , TextView labelTag4
        ) {
        // The base constructor records the root and local field count before any view field is
        // set.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutHeader = layoutHeader;
        this.imgBack = imgBack;
        this.imgShare = imgShare;
        this.imgMore = imgMore;
        this.frameContent = frameContent;
        this.imgLike = imgLike;
        this.imgComment = imgComment;
        this.imgFollow = imgFollow;
        this.imgGift = imgGift;
        this.layoutFooter = layoutFooter;
        this.imgAvatar = imgAvatar;
        this.layoutStatus = layoutStatus;
        this.imgBadge = imgBadge;
        this.layoutActions = layoutActions;
        this.imgCover = imgCover;
        this.layoutMeta = layoutMeta;
        this.imgSticker = imgSticker;
        this.layoutExtra = layoutExtra;
        this.frameOverlay = frameOverlay;
        this.switcherText = switcherText;
        this.layoutBottomBar = layoutBottomBar;
        this.layoutTop = layoutTop;
        this.labelName = labelName;
        this.labelTime = labelTime;
        this.labelCount = labelCount;
        this.labelDesc = labelDesc;
        this.labelTag1 = labelTag1;
        this.labelTag2 = labelTag2;
        this.labelTag3 = labelTag3;
        this.labelTag4 = labelTag4;
    }
    /**
     * Each concrete subclass must supply this, and the parameter accepts null. The handler field
     * is protected, so outside this package and its subclasses this method is the way to assign
     * it.
     */
    public abstract void setViewModel(@Nullable ClickHandler ViewModel);

}
