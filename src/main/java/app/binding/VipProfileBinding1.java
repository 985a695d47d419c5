/*
 * Keeps final references to the views of a profile room: two buttons, ten numbered relative
 * layouts, two linear layouts, an attendance row, and a set of images for badges, menu icons and
 * five stars, with nickname and rate texts. One bindable handler is shared by the buttons, the
 * numbered layouts and the two rows. The constructor is the only place the 37 view fields are set,
 * each from the argument of the same name.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.handler.ClickHandler;

/**
 * Holds the room views: the two buttons, ten layouts and two rows that share the model handler, and the images and texts found by id.
 */
public abstract class VipProfileBinding1 extends ViewDataBinding {
    /**
     * button1 and button2 are told apart only by number. Code that attaches behaviour must pick
     * them by field.
     */
    @NonNull
    public final Button button1;
    @NonNull
    public final Button button2;
    /**
     * layout1 is declared third, ahead of the images, while layout2 to layout10 come after the
     * linear layouts. The constructor follows the same split order.
     */
    @NonNull
    public final RelativeLayout layout1;
    @NonNull
    public final ImageView ivBadge1;
    @NonNull
    public final ImageView ivBadge2;
    @NonNull
    public final ImageView ivBadge3;
    @NonNull
    public final ImageView ivBadge4;
    /**
     * The menu icons from ivBasicInfo to ivMyroomSetting are individual fields. Setting one icon
     * does not affect its layout or any other icon.
     */
    @NonNull
    public final ImageView ivBasicInfo;
    @NonNull
    public final ImageView ivMyProfile;
    @NonNull
    public final ImageView ivMyroomAttendance;
    @NonNull
    public final ImageView ivMyroomAvoid;
    @NonNull
    public final ImageView ivMyroomBadge;
    @NonNull
    public final ImageView ivMyroomInterview;
    @NonNull
    public final ImageView ivMyroomInvitation;
    @NonNull
    public final ImageView ivMyroomProfilePhotos;
    @NonNull
    public final ImageView ivMyroomSelfIntroduce;
    @NonNull
    public final ImageView ivMyroomSetting;
    /**
     * Five separate star fields. Showing a rating of four means handling ivStar1 through ivStar4
     * one by one, then ivStar5 separately.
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
    @NonNull
    public final LinearLayout linearLayout1;
    @NonNull
    public final LinearLayout linearLayout2;
    @NonNull
    public final RelativeLayout layout2;
    /**
     * A relative layout named apart from the numbered ones. It sits between layout2 and layout3 in
     * both the field list and the constructor.
     */
    @NonNull
    public final RelativeLayout rlMyroomAttendance;
    @NonNull
    public final RelativeLayout layout3;
    @NonNull
    public final RelativeLayout layout4;
    @NonNull
    public final RelativeLayout layout5;
    @NonNull
    public final RelativeLayout layout6;
    @NonNull
    public final RelativeLayout layout7;
    @NonNull
    public final RelativeLayout layout8;
    @NonNull
    public final RelativeLayout layout9;
    @NonNull
    public final RelativeLayout layout10;
    @NonNull
    public final TextView tvNickname;
    /**
     * Only the view is held, so any formatting of the rate is done by the caller.
     */
    @NonNull
    public final TextView tvRate;
    /**
     * Same name as the field in VipMainBaseBinding, but the two are separate bindings with
     * separate views.
     */
    @NonNull
    public final LinearLayout vipMainLayout;

    /**
     * Bindable, so it gets a property id, and it starts null. This class declares no setter for
     * it.
     */
    @Bindable
    protected ClickHandler model;

    /**
     * Takes 37 views in declaration order. Because many share a type, such as the ten relative
     * layouts, a shifted argument compiles and binds the wrong view, so the order here must match
     * the fields.
     */
    protected VipProfileBinding1(Object _bindingComponent, View _root, int _localFieldCount,
            Button button1,
            Button button2,
            RelativeLayout layout1,
            ImageView ivBadge1,
            ImageView ivBadge2,
            ImageView ivBadge3,
            ImageView ivBadge4,
            ImageView ivBasicInfo,
            ImageView ivMyProfile,
            ImageView ivMyroomAttendance,
            ImageView ivMyroomAvoid,
            ImageView ivMyroomBadge,
            ImageView ivMyroomInterview,
            ImageView ivMyroomInvitation,
            ImageView ivMyroomProfilePhotos,
            ImageView ivMyroomSelfIntroduce,
            ImageView ivMyroomSetting,
            ImageView ivStar1,
            ImageView ivStar2,
            ImageView ivStar3,
            ImageView ivStar4,
            ImageView ivStar5,
            LinearLayout linearLayout1,
            LinearLayout linearLayout2,
            RelativeLayout layout2,
            RelativeLayout rlMyroomAttendance,
            RelativeLayout layout3,
            RelativeLayout layout4,
            RelativeLayout layout5,
            RelativeLayout layout6,
            RelativeLayout layout7,
            RelativeLayout layout8,
            RelativeLayout layout9,
            RelativeLayout layout10,
            TextView tvNickname,
            TextView tvRate,
            LinearLayout vipMainLayout) {
        // The super call must come first, before the field assignments.
        super(_bindingComponent, _root, _localFieldCount);
        this.button1 = button1;
        this.button2 = button2;
        this.layout1 = layout1;
        this.ivBadge1 = ivBadge1;
        this.ivBadge2 = ivBadge2;
        this.ivBadge3 = ivBadge3;
        this.ivBadge4 = ivBadge4;
        this.ivBasicInfo = ivBasicInfo;
        this.ivMyProfile = ivMyProfile;
        this.ivMyroomAttendance = ivMyroomAttendance;
        this.ivMyroomAvoid = ivMyroomAvoid;
        this.ivMyroomBadge = ivMyroomBadge;
        this.ivMyroomInterview = ivMyroomInterview;
        this.ivMyroomInvitation = ivMyroomInvitation;
        this.ivMyroomProfilePhotos = ivMyroomProfilePhotos;
        this.ivMyroomSelfIntroduce = ivMyroomSelfIntroduce;
        this.ivMyroomSetting = ivMyroomSetting;
        this.ivStar1 = ivStar1;
        this.ivStar2 = ivStar2;
        this.ivStar3 = ivStar3;
        this.ivStar4 = ivStar4;
        this.ivStar5 = ivStar5;
        this.linearLayout1 = linearLayout1;
        this.linearLayout2 = linearLayout2;
        this.layout2 = layout2;
        this.rlMyroomAttendance = rlMyroomAttendance;
        this.layout3 = layout3;
        this.layout4 = layout4;
        this.layout5 = layout5;
        this.layout6 = layout6;
        this.layout7 = layout7;
        this.layout8 = layout8;
        this.layout9 = layout9;
        this.layout10 = layout10;
        this.tvNickname = tvNickname;
        this.tvRate = tvRate;
        this.vipMainLayout = vipMainLayout;
    }
}
