/*
 * Binds a layout whose root is a LinearLayout holding a back image and a RecyclerView. The public
 * constructor maps the view tree into a three-slot array using the static id table, passes slots 1
 * and 2 to the superclass, then marks the binding dirty and schedules a rebind. No expression
 * reads the item, so executeBindings only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sylalor.android.R;

import home.factory.ChannelViewModel;

public class ChannelBinding extends ImageItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each id maps to its slot in the array that mapBindings returns; slot 0 is the root,
        // which is why the array size is 3.
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.rcvChannel, 2);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    // General Methods
    @Override
    public void setItem(@Nullable ChannelViewModel item) {
        // Only stores the item: no dirty bit is set and no rebind is requested, so no view
        // changes.
        this.mItem = item;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 28 is the only variable id accepted; any other id returns false so the caller knows
        // nothing was set.
        if (28 == variableId) {
            setItem((ChannelViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // this is used for Data Binding
    public ChannelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ChannelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            ,(android.widget.ImageView) bindings[1]
            ,(androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is this binding's invalidate-all bit; while any bit is set,
                // hasPendingBindings reports true.
                mDirtyFlags = 0x2L;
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

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
