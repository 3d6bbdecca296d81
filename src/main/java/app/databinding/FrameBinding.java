/*
 * Binds a layout whose only mapped view is its root FrameLayout and which observes no data. The
 * constructor clears the root's tag and marks a full rebind. executeBindings just clears that
 * flag, so no view is updated here.
 */
package app.databinding;

import android.view.View;

public class FrameBinding extends BaseFrameBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final android.util.SparseIntArray viewIds = null;
    // bit 0x1: full rebind
    private long mDirtyFlags = -1;

    public FrameBinding(@android.annotation.SuppressLint("UnknownNullness") androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // One slot, filled with the root; with null viewIds and includedLayouts, nothing else is
        // mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, viewIds));
    }
    private FrameBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @android.annotation.SuppressLint("UnknownNullness") Object variable)  {
        // Returns true for every id without reading or storing the value.
        return true;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so no change can ask for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
