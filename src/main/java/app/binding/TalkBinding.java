/*
 * Keeps final references to the talk board tab: the talk list, the all, area, near and town texts,
 * the my-talk and write texts, and one bindable click handler. All view fields are set once in the
 * constructor. The handler is supplied afterwards through setFragment, which subclasses implement.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.handler.ClickHandler;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Talk board tab: talk list, area tabs, my talk and write.
 */
public abstract class TalkBinding extends ViewDataBinding {
    /**
     * Exposed as a field only. Nothing here sets an adapter or layout manager, and a RecyclerView
     * shows no rows without both, so the caller must attach them.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView txtAll;
    @NonNull
    public final TextView txtArea;
    @NonNull
    public final TextView txtMyTalk;
    @NonNull
    public final TextView txtNear;
    @NonNull
    public final TextView txtTown;
    @NonNull
    public final TextView txtWriteTalk;

    /**
     * Bindable so data binding can track it by id. It remains null until setFragment is called.
     */
    @Bindable
    protected ClickHandler fragment;

    protected TalkBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView,
            TextView txtAll,
            TextView txtArea,
            TextView txtMyTalk,
            TextView txtNear,
            TextView txtTown,
            TextView txtWriteTalk) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.txtAll = txtAll;
        this.txtArea = txtArea;
        this.txtMyTalk = txtMyTalk;
        this.txtNear = txtNear;
        this.txtTown = txtTown;
        this.txtWriteTalk = txtWriteTalk;
    }

    /**
     * Nullable, letting callers clear the handler. Delivering it to the tab texts is the
     * subclass's job.
     */
    public abstract void setFragment(@Nullable ClickHandler fragment);
}
