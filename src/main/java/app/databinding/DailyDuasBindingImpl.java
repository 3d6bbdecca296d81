/*
 * Data-binding implementation that feeds a duas response and an action handler into a single
 * recycler view. Each setter stores its variable, sets its dirty bit and requests a rebind.
 * executeBindings then takes and clears the bits under the lock, reads the list out of the
 * response and hands the list and the handler to setDailyDuasData. Bit 0x1 marks the response, 0x2
 * the handler and 0x4 a full invalidation.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DailyDuasBindingImpl extends DailyDuasBinding2  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starts at -1 so every bit is set until the constructor's invalidateAll narrows it to 0x4;
     * hasPendingBindings reports true while any bit is set.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final co.lanrozo.widget.RecyclerViewAtViewPager2 recyclerView;

    public DailyDuasBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // With no included layouts and no id-mapped views, mapBindings collects a single entry:
        // the recycler at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private DailyDuasBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.recyclerView = (co.lanrozo.widget.RecyclerViewAtViewPager2) bindings[0];
        // Clears the view's tag once the view has been mapped into the bindings array.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any unknown id returns false, so the caller can tell that the variable does not belong
        // to this layout.
        if (7 == variableId) {
            setDuas((co.lanrozo.module.duas.data.model.DuasResponse) variable);
        }
        else if (2 == variableId) {
            setActionHandler((co.lanrozo.module.duas.ui.DailyDuasActionHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDuas(@Nullable co.lanrozo.module.duas.data.model.DuasResponse DuasResponse) {
        this.mDuas = DuasResponse;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setActionHandler(@Nullable co.lanrozo.module.duas.ui.DailyDuasActionHandler ActionHandler) {
        this.mActionHandler = ActionHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        co.lanrozo.module.duas.data.model.DuasResponse duasResponse = this.mDuas;
        co.lanrozo.module.duas.ui.DailyDuasActionHandler actionHandler = this.mActionHandler;
        java.util.List<co.lanrozo.module.duas.data.model.DailyDuas> duasResponseList = null;

        // Mask 0x7 covers the response, the handler and full invalidation, so any change rebinds.
        // For example, calling only setActionHandler gives 0x2, and 0x2 & 0x7 is non-zero, so the
        // list is read again and passed along with the new handler.
        if ((dirtyFlags & 0x7L) != 0) {
                // A null response leaves the list null, and that null is still passed to
                // setDailyDuasData.
                if (duasResponse != null) {
                    // read duasResponse.list
                    duasResponseList = duasResponse.getList();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            co.lanrozo.module.duas.ui.databinding.DailyDuasBindingKt.setDailyDuasData(this.recyclerView, duasResponseList, actionHandler);
        }
    }
}
