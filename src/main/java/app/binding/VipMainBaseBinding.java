/*
 * Keeps final references to a list, a root layout, a floating button, four action texts and a main
 * layout, plus one bindable click handler that the four action texts share. The constructor stores
 * each view once. This class declares no setter for the listener.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.handler.ClickHandler;
import com.prironex.w.HgSquareFloatButton;

/**
 * Holds the list, the root, the floating button and the four action texts that share the listener.
 */
public abstract class VipMainBaseBinding extends ViewDataBinding {
    /**
     * Only the list view is held. The adapter and layout manager must be attached by the caller
     * before any item appears.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * A view of type HgSquareFloatButton. Like the other fields it is non-null, so the layout must
     * contain it.
     */
    @NonNull
    public final HgSquareFloatButton squareFab;
    /**
     * Fields run three, four, two, one, and the constructor takes them in that same order. A
     * caller passing the texts as one, two, three, four would put every text in the wrong field.
     */
    @NonNull
    public final TextView actionTextThree;
    @NonNull
    public final TextView actionTextFour;
    @NonNull
    public final TextView actionTextTwo;
    @NonNull
    public final TextView actionTextOne;
    @NonNull
    public final LinearLayout vipMainLayout;

    /**
     * Bindable and protected, with no setter declared here. A subclass has to supply one.
     */
    @Bindable
    protected ClickHandler listener;

    protected VipMainBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView,
            RelativeLayout rootLayout,
            HgSquareFloatButton squareFab,
            TextView actionTextThree,
            TextView actionTextFour,
            TextView actionTextTwo,
            TextView actionTextOne,
            LinearLayout vipMainLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
        this.squareFab = squareFab;
        this.actionTextThree = actionTextThree;
        this.actionTextFour = actionTextFour;
        this.actionTextTwo = actionTextTwo;
        this.actionTextOne = actionTextOne;
        this.vipMainLayout = vipMainLayout;
    }
}
