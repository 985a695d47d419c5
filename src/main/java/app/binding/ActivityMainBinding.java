/*
 * Declares the fields of a main screen with six tab layouts, their icons, several buttons, a title
 * and a tab label, plus the click handler they bind to. MainActivityBindingImpl extends it, passes
 * views from its mapped slot array into the constructor by position, and attaches the handler to
 * the clickable ones.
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
 * Abstract, so only a subclass that finds the views and implements rebinding can be created; every
 * view field is final and non-null.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ImageView imgTabHome;
    @NonNull
    public final ImageView imgTabSearch;
    @NonNull
    public final ImageView imgTabChat;
    @NonNull
    public final ImageView imgTabMy;
    @NonNull
    public final ImageView imgTabEtc;
    @NonNull
    public final ImageView imgTabNew;
    @NonNull
    public final Button btnTabBack;
    @NonNull
    public final ImageView imgTabLast;
    @NonNull
    public final Button btnTabSend;
    @NonNull
    public final Button btnTabEdit;
    @NonNull
    public final ImageView imgTabExtra;
    @NonNull
    public final RelativeLayout layoutTabHome;
    @NonNull
    public final RelativeLayout layoutTabSearch;
    @NonNull
    public final RelativeLayout layoutTabChat;
    @NonNull
    public final RelativeLayout layoutTabMy;
    @NonNull
    public final RelativeLayout layoutTabEtc;
    @NonNull
    public final RelativeLayout layoutTabNew;
    /**
     * MainActivityBindingImpl fills this from the view with id tabBar, one of three views it
     * locates by id.
     */
    @NonNull
    public final LinearLayout containerTabs;
    /**
     * MainActivityBindingImpl fills this with the view whose id is tv_main, while labelTab below
     * receives the view whose id is txtTitle.
     */
    @NonNull
    public final TextView labelTitle;
    @NonNull
    public final TextView labelTab;
    // variables
    @Bindable
    protected ClickHandler viewModel;
    /**
     * Views are matched by parameter position, so the argument order in MainActivityBindingImpl
     * must follow this list exactly; swapping two parameters of one type would still compile.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgTabHome
        , ImageView imgTabSearch
        , ImageView imgTabChat
        , ImageView imgTabMy
        , ImageView imgTabEtc
        , ImageView imgTabNew
        , Button btnTabBack
        , ImageView imgTabLast
        , Button btnTabSend
        , Button btnTabEdit
        , ImageView imgTabExtra
        , RelativeLayout layoutTabHome
        , RelativeLayout layoutTabSearch
        , RelativeLayout layoutTabChat
        , RelativeLayout layoutTabMy
        , RelativeLayout layoutTabEtc
        , RelativeLayout layoutTabNew
        , LinearLayout containerTabs
        , TextView labelTitle
        , TextView labelTab
        ) {
        // The base constructor runs first and records the root and local field count before any
        // view reference is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgTabHome = imgTabHome;
        this.imgTabSearch = imgTabSearch;
        this.imgTabChat = imgTabChat;
        this.imgTabMy = imgTabMy;
        this.imgTabEtc = imgTabEtc;
        this.imgTabNew = imgTabNew;
        this.btnTabBack = btnTabBack;
        this.imgTabLast = imgTabLast;
        this.btnTabSend = btnTabSend;
        this.btnTabEdit = btnTabEdit;
        this.imgTabExtra = imgTabExtra;
        this.layoutTabHome = layoutTabHome;
        this.layoutTabSearch = layoutTabSearch;
        this.layoutTabChat = layoutTabChat;
        this.layoutTabMy = layoutTabMy;
        this.layoutTabEtc = layoutTabEtc;
        this.layoutTabNew = layoutTabNew;
        this.containerTabs = containerTabs;
        this.labelTitle = labelTitle;
        this.labelTab = labelTab;
    }
}
