/*
 * Keeps the state view of the all-duas screen in step with three LiveData fields of the bound view
 * model. setViewModel stores the model and marks it dirty. executeBindings then reads viewStatus,
 * emptyStatus and retryStatus, re-registers observers on them in local slots 0 to 2, and passes
 * their current values to showState. When an observed LiveData fires, onFieldChange sets that
 * field's dirty bit so the next pass repeats the read. The dirty-flag field is guarded by
 * synchronizing on the binding, and each pass reads and clears it in one locked step.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sylalor.android.R;

public class DuasAllBinding2 extends DuasAllBinding{

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only rcvAll is found by id, in slot 2; slot 0 holds the root and slot 1 the state view,
     * neither of which is listed here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rcvAll, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout root;

    public DuasAllBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DuasAllBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves one observer slot for each LiveData the bindings watch.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (co.rendavo.android.widget.stateview.StateView) bindings[1]
            );
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        // Clears the lookup tags of the root and the state view, the two views absent from the id
        // table.
        this.stateView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 4, the full-invalidate bit; executeBindings tests the 0x1f mask,
                // so this still forces a complete pass.
                mDirtyFlags = 0x10L;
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
        // 28 is the variable id for viewModel, the same id setViewModel passes to
        // notifyPropertyChanged; any other id is rejected with false.
        if (28 == variableId) {
            setViewModel((co.lanrozo.module.duas.ui.viewmodel.DuasAllViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable co.lanrozo.module.duas.ui.viewmodel.DuasAllViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 3 marks the view model itself as replaced.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(28);
        // Asks the runtime to schedule executeBindings, so several setter calls in a row can be
        // handled by one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is viewStatus, 1 is
        // emptyStatus and 2 is retryStatus; returning true tells the runtime a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewStatus((androidx.lifecycle.LiveData<com.oracle.commonsdk.sdk.mvvm.data.vo.Status>) object, fieldId);
            case 1 :
                return onChangeEmptyStatus((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeRetryStatus((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewStatus(androidx.lifecycle.LiveData<com.oracle.commonsdk.sdk.mvvm.data.vo.Status> ViewStatus, int fieldId) {
        // fieldId 0 means the whole LiveData value changed; any other property id is ignored and
        // leaves the flags as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyStatus(androidx.lifecycle.LiveData<java.lang.Boolean> EmptyStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRetryStatus(androidx.lifecycle.LiveData<java.lang.Boolean> RetryStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so changes that arrive while the
            // views are being updated set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        co.lanrozo.module.duas.ui.viewmodel.DuasAllViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEmptyStatus = null;
        java.lang.Boolean viewModelRetryStatusGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelRetryStatus = null;
        androidx.lifecycle.LiveData<com.oracle.commonsdk.sdk.mvvm.data.vo.Status> viewModelViewStatus = null;
        boolean viewModelRetryStatusGetValueUnboxed = false;
        com.oracle.commonsdk.sdk.mvvm.data.vo.Status viewModelViewStatusGetValue = null;
        java.lang.Boolean viewModelEmptyStatusGetValue1 = null;
        boolean viewModelEmptyStatusGetValueUnboxed = false;

        // Mask 0x1f covers all five flags, so any single change rereads all three LiveData fields
        // rather than only the one that fired.
        if ((dirtyFlags & 0x1fL) != 0) {

                if (viewModel != null) {
                    // read viewModel.viewStatus
                    viewModelViewStatus = viewModel.getViewStatus();
                    // read viewModel.emptyStatus
                    viewModelEmptyStatus = viewModel.getEmptyStatus();
                    // read viewModel.retryStatus
                    viewModelRetryStatus = viewModel.getRetryStatus();
                }
                // Re-registers each slot on the current LiveData. A null model passes null, which
                // drops the old observer, so a replaced model stops driving this view.
                updateLiveDataRegistration(0, viewModelViewStatus);
                updateLiveDataRegistration(1, viewModelEmptyStatus);
                updateLiveDataRegistration(2, viewModelRetryStatus);


                if (viewModelViewStatus != null) {
                    // read viewModel.viewStatus.getValue()
                    viewModelViewStatusGetValue = viewModelViewStatus.getValue();
                }
                if (viewModelEmptyStatus != null) {
                    // read viewModel.emptyStatus.getValue()
                    viewModelEmptyStatusGetValue1 = viewModelEmptyStatus.getValue();
                }
                if (viewModelRetryStatus != null) {
                    // read viewModel.retryStatus.getValue()
                    viewModelRetryStatusGetValue = viewModelRetryStatus.getValue();
                }


                // read safeUnbox(viewModel.emptyStatus.getValue())
                viewModelEmptyStatusGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmptyStatusGetValue1);
                // read safeUnbox(viewModel.retryStatus.getValue())
                viewModelRetryStatusGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRetryStatusGetValue);
        }
        if ((dirtyFlags & 0x1fL) != 0) {

            co.lanrozo.module.duas.ui.databinding.DailyDuasBindingKt.showState(this.stateView, viewModelViewStatusGetValue, viewModelRetryStatusGetValueUnboxed, viewModelEmptyStatusGetValueUnboxed);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.viewStatus
        flag 1 (0x2L): viewModel.emptyStatus
        flag 2 (0x4L): viewModel.retryStatus
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
