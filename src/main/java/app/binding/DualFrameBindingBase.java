/*
 * Abstract base binding that keeps two frame views as final fields; a subclass finds the frames
 * and passes them in.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the content frame and the root frame; there is no variable.
 */
public abstract class DualFrameBindingBase extends ViewDataBinding {
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final FrameLayout rootFrame;

    protected DualFrameBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout contentFrame,
            FrameLayout rootFrame) {
        // The component, root and local field count go to ViewDataBinding before either frame is
        // stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentFrame = contentFrame;
        this.rootFrame = rootFrame;
    }
}
