/*
 * Wires one ClickHandler to fourteen clickable views of a profile screen: two buttons, two linear
 * layouts and ten relative layouts, among star, badge and menu images and text views. Setting the
 * handler through setListener or setVariable with id 9 stores it in the inherited model field,
 * marks bit 0 dirty and requests a rebind; executeBindings then snapshots the flags, reuses or
 * creates a ClickForwarder and attaches it, or null, to all fourteen views. Dirty flags are only
 * read or changed while holding the binding's lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prironex.R;

import app.handler.ClickHandler;

public class VipProfileBinding extends VipProfileBinding1 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Twenty-three views are found by id and fill slots 15 to 37, after the root at slot 0 and
     * fourteen tagged views at slots 1 to 14.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vip_main_layout, 15);
        sViewsWithIds.put(R.id.iv_my_profile, 16);
        sViewsWithIds.put(R.id.tv_nickname, 17);
        sViewsWithIds.put(R.id.tv_rate, 18);
        sViewsWithIds.put(R.id.iv_star1, 19);
        sViewsWithIds.put(R.id.iv_star2, 20);
        sViewsWithIds.put(R.id.iv_star3, 21);
        sViewsWithIds.put(R.id.iv_star4, 22);
        sViewsWithIds.put(R.id.iv_star5, 23);
        sViewsWithIds.put(R.id.iv_basic_info, 24);
        sViewsWithIds.put(R.id.iv_myroom_self_introduce, 25);
        sViewsWithIds.put(R.id.iv_myroom_profile_photos, 26);
        sViewsWithIds.put(R.id.iv_myroom_interview, 27);
        sViewsWithIds.put(R.id.iv_myroom_avoid, 28);
        sViewsWithIds.put(R.id.iv_myroom_badge, 29);
        sViewsWithIds.put(R.id.iv_myroom_invitation, 30);
        sViewsWithIds.put(R.id.iv_myroom_setting, 31);
        sViewsWithIds.put(R.id.rl_myroom_attendance, 32);
        sViewsWithIds.put(R.id.iv_myroom_attendance, 33);
        sViewsWithIds.put(R.id.iv_badge1, 34);
        sViewsWithIds.put(R.id.iv_badge2, 35);
        sViewsWithIds.put(R.id.iv_badge3, 36);
        sViewsWithIds.put(R.id.iv_badge4, 37);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // variables
    private app.binding.VipProfileBinding.ClickForwarder listenerWrapper;
    // bit 0: listener changed, bit 1: full rebind requested
    private long dirtyFlags = -1L;

    public void setListener(@Nullable ClickHandler Listener) {
        this.model = Listener;
        synchronized(this) {
            // Combining with OR keeps a pending full rebind: 0x2 from the constructor becomes 0x3.
            dirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding under id 9, the same id setVariable recognises.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Local copy shadows the field, so inside this method the bare name refers to the
        // snapshot, not the live flags.
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a setListener during the pass
        // leaves its bit set for a later pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ClickHandler Listener = model;
        app.binding.VipProfileBinding.ClickForwarder listenerForwarder = null;
        // The fourteen views are rewired only when bit 0 or bit 1 was pending.
        if((dirtyFlags & 0x3L) != 0) {
            // With no handler the forwarder remains null and every one of the fourteen views loses
            // its click listener.
            if (Listener != null) {
                listenerForwarder = this.listenerWrapper;
                if (listenerForwarder == null) {
                    listenerForwarder = new app.binding.VipProfileBinding.ClickForwarder();
                    this.listenerWrapper = listenerForwarder;
                }
                // Re-points the cached forwarder so all fourteen views keep sharing one instance
                // across handler changes.
                listenerForwarder = listenerForwarder.bindListener(Listener);
            }
            // The handler receives the clicked view and must tell the fourteen targets apart from
            // it.
            this.button1.setOnClickListener(listenerForwarder);
            this.button2.setOnClickListener(listenerForwarder);
            this.layout1.setOnClickListener(listenerForwarder);
            this.linearLayout1.setOnClickListener(listenerForwarder);
            this.linearLayout2.setOnClickListener(listenerForwarder);
            this.layout2.setOnClickListener(listenerForwarder);
            this.layout3.setOnClickListener(listenerForwarder);
            this.layout4.setOnClickListener(listenerForwarder);
            this.layout5.setOnClickListener(listenerForwarder);
            this.layout6.setOnClickListener(listenerForwarder);
            this.layout7.setOnClickListener(listenerForwarder);
            this.layout8.setOnClickListener(listenerForwarder);
            this.layout9.setOnClickListener(listenerForwarder);
            this.layout10.setOnClickListener(listenerForwarder);
        }
    }

    // Forwards view clicks to the bound ClickHandler.
    public static class ClickForwarder implements android.view.View.OnClickListener {
        private ClickHandler listener;

        public app.binding.VipProfileBinding.ClickForwarder bindListener(
                ClickHandler listener
        ){
            this.listener = listener;
            // Null for a null handler, so the caller sets no forwarder in that case.
            return( listener == null ) ? null : this;
        }

        @Override
        public void onClick(
                android.view.View view
        ) {
            // Only runs from a view given this forwarder, which executeBindings does only after
            // binding a non-null handler.
            listener.onClick( view );
        }
    }

    public VipProfileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirty-eight slots: root, fourteen tagged views and twenty-three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }

    private VipProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,  0
            , (Button) bindings[14]
            , (Button) bindings[13]
            , (RelativeLayout) bindings[11]
            , (ImageView) bindings[34]
            , (ImageView) bindings[35]
            , (ImageView) bindings[36]
            , (ImageView) bindings[37]
            , (ImageView) bindings[24]
            , (ImageView) bindings[16]
            , (ImageView) bindings[33]
            , (ImageView) bindings[28]
            , (ImageView) bindings[29]
            , (ImageView) bindings[27]
            , (ImageView) bindings[30]
            , (ImageView) bindings[26]
            , (ImageView) bindings[25]
            , (ImageView) bindings[31]
            , (ImageView) bindings[19]
            , (ImageView) bindings[20]
            , (ImageView) bindings[21]
            , (ImageView) bindings[22]
            , (ImageView) bindings[23]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[1]
            , (RelativeLayout) bindings[12]
            , (RelativeLayout) bindings[32]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[7]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[8]
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[9]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (LinearLayout) bindings[15]
        );
        // Tags that mapBindings used to find the fourteen click targets are cleared once the views
        // sit in fields.
        this.button1.setTag(null);
        this.button2.setTag(null);
        this.layout1.setTag(null);
        this.linearLayout1.setTag(null);
        this.linearLayout2.setTag(null);
        // Assigned here, after the superclass constructor, because the root LinearLayout is held
        // in a field of this class.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.layout2.setTag(null);
        this.layout3.setTag(null);
        this.layout4.setTag(null);
        this.layout5.setTag(null);
        this.layout6.setTag(null);
        this.layout7.setTag(null);
        this.layout8.setTag(null);
        this.layout9.setTag(null);
        this.layout10.setTag(null);
        setRootTag(root);
        // Sets 0x2 so the first pass wires all fourteen views whether or not a handler has been
        // set.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 9 is taken; other ids return false, and a non-ClickHandler value fails at the
        // cast.
        if (9 == variableId) {
            setListener((ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this binding never becomes dirty from a field change.
        return false;
    }
}
