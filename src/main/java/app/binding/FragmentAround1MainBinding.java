/*
 * Abstract base binding for a screen with a list and five text tabs. Subclasses locate the views
 * and pass them to the protected constructor, which stores each one once. They also implement
 * setFragment, which takes the ClickHandler type that model holds.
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
 * Around tab: user list with gender and order tabs.
 */
public abstract class FragmentAround1MainBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView allTab;
    @NonNull
    public final TextView distanceOrderTab;
    @NonNull
    public final TextView manTab;
    @NonNull
    public final TextView timeOrderTab;
    @NonNull
    public final TextView womanTab;

    /**
     * Marked bindable so a change can be reported through notifyPropertyChanged; protected so the
     * implementing subclass can store and read it.
     */
    @Bindable
    protected ClickHandler model;

    protected FragmentAround1MainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView,
            TextView allTab,
            TextView distanceOrderTab,
            TextView manTab,
            TextView timeOrderTab,
            TextView womanTab) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.allTab = allTab;
        this.distanceOrderTab = distanceOrderTab;
        this.manTab = manTab;
        this.timeOrderTab = timeOrderTab;
        this.womanTab = womanTab;
    }

    /**
     * The only setter declared here; it takes the same type as model, and null is allowed.
     */
    public abstract void setFragment(@Nullable ClickHandler model);
}
