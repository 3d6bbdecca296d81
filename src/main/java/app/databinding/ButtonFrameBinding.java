/*
 * Abstract binding base for a layout that holds a button inside a frame. The constructor passes
 * the binding component, root and observed-field count to ViewDataBinding and keeps the two views
 * as final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonFrameBinding extends ViewDataBinding {
    @NonNull
    public final Button actionButton;

    @NonNull
    public final FrameLayout containerFrame;

    protected ButtonFrameBinding(Object bindingComponent, View root, int localFieldCount
        , Button actionButton
        , FrameLayout containerFrame
    ) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.containerFrame = containerFrame;
    }
}
