/*
 * Keeps the dhikr count layout's four text views in step with the DhikrItem held in the view
 * model's LiveData. Setting the view model, or a change to that LiveData, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears the flags, re-reads the
 * item and pushes it through four adapter calls. Every dirty bit leads to the same full refresh,
 * so the flags only record that work is pending.
 */
package app.databinding;

import android.view.View;

public class DhikrCountBinding extends BaseDhikrBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Views matched by id: llCount goes to slot 5 and llTotalCount to slot 6 of the seven-slot
     * array that mapBindings fills.
     */
    private static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    static {
        viewIds.put(com.sylalor.android.R.id.llCount, 5);
        viewIds.put(com.sylalor.android.R.id.llTotalCount, 6);
    }
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    private final android.widget.TextView countText;
    @androidx.annotation.NonNull
    private final android.widget.TextView totalText;
    @androidx.annotation.NonNull
    private final android.widget.TextView totalCountText;
    // bit 0x1: item live data changed, bit 0x2: view model set, bit 0x4: full rebind
    private long mDirtyFlags = -1;

    public DhikrCountBinding(@android.annotation.SuppressLint("UnknownNullness") androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIds));
    }
    private DhikrCountBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, slot 0, for the item LiveData. Slots 5, 6 and 3 go to the base
        // class; the rest are kept by this class below.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each view's tag is cleared once it is taken from the array, since the mapping step used
        // tags to locate views that have no id entry.
        this.rootLayout.setTag(null);
        this.countText = (android.widget.TextView) bindings[1];
        this.countText.setTag(null);
        this.totalText = (android.widget.TextView) bindings[2];
        this.totalText.setTag(null);
        this.totalCountText = (android.widget.TextView) bindings[4];
        this.totalCountText.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Starts with a full rebind pending, so the views are filled once even before a view model
        // is set, receiving null values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; the full-rebind bit covers the others, because
                // executeBindings treats every bit alike.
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

    public boolean setVariable(int variableId, @android.annotation.SuppressLint("UnknownNullness") Object variable)  {
        boolean variableSet = true;
        // Only variable id 28 is accepted and routed to setViewModel; any other id leaves state
        // untouched and returns false.
        if (28 == variableId) {
            setViewModel((co.lanrozo.module.dhikr.ui.viewmodel.DhikrViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@android.annotation.SuppressLint("UnknownNullness") co.lanrozo.module.dhikr.ui.viewmodel.DhikrViewModel ViewModel) {
        // The field is stored before the flag is raised, so the next executeBindings reads the new
        // view model.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onItemChanged((androidx.lifecycle.LiveData<co.lanrozo.module.dhikr.model.DhikrItem>) object, fieldId);
        }
        return false;
    }
    private boolean onItemChanged(androidx.lifecycle.LiveData<co.lanrozo.module.dhikr.model.DhikrItem> ViewModelItem, int fieldId) {
        // fieldId 0 means the LiveData's value itself changed; returning true lets the caller
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and reset under the lock, so a change that arrives during binding
            // sets bits for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        co.lanrozo.module.dhikr.ui.viewmodel.DhikrViewModel viewModel = this.viewModel;
        co.lanrozo.module.dhikr.model.DhikrItem viewModelItemGetValue = null;
        androidx.lifecycle.LiveData<co.lanrozo.module.dhikr.model.DhikrItem> viewModelItem = null;

        // Mask 0x7 covers all three bits, so any pending change re-reads the LiveData. Example:
        // setViewModel gives flags 0x2, which passes, so getDhikrItem is called and slot 0
        // observes the returned LiveData.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    viewModelItem = viewModel.getDhikrItem();
                }
                // Re-registering swaps observation from any old LiveData to the current one. A
                // null view model passes null here, leaving slot 0 unobserved and the item value
                // null.
                updateLiveDataRegistration(0, viewModelItem);

                if (viewModelItem != null) {
                    viewModelItemGetValue = viewModelItem.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // All four adapters receive null whenever there is no view model, no LiveData or no
            // value yet.
            app.dhikr.binding.DhikrBindingAdapters.bindCountedCount(this.countText, viewModelItemGetValue);
            app.dhikr.binding.DhikrBindingAdapters.bindTotalCount(this.totalText, viewModelItemGetValue);
            app.dhikr.binding.DhikrBindingAdapters.bindCurrentLap(this.totalCountText, viewModelItemGetValue);
            app.dhikr.binding.DhikrBindingAdapters.bindCurrentTotalCount(this.titleView, viewModelItemGetValue);
        }
    }
}
