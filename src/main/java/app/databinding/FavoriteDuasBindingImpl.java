/*
 * Binds the favourite-duas screen to its view model. The view model's view, empty and retry status
 * LiveData drive the state view, and a click on the empty-text view calls editClick. Changes are
 * recorded as bits in mDirtyFlags by invalidateAll, setViewModel and the LiveData callbacks.
 * executeBindings snapshots and clears those bits under the object lock, then reads the view
 * model. The constructor maps a five-slot array, creates the click listener, then invalidates so
 * the first pass wires both the state and the listener.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sylalor.android.R;

import app.listeners.BindingClickListener;

@SuppressWarnings("unchecked")
public class FavoriteDuasBindingImpl extends FavoriteDuasBinding implements BindingClickListener.ClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views without binding expressions are listed here, keyed by id to their slot. Slots
        // 0 to 2 (root, tvEmpty, stateView) are located by their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout layoutRoot;
    @Nullable
    private final android.view.View.OnClickListener onClickListener;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with the single
     * initial flag before any pass runs.
     */
    private long mDirtyFlags = -1L;
    public FavoriteDuasBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FavoriteDuasBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed LiveData fields, matching the local ids 0 to 2 used in
        // onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (co.rendavo.android.widget.stateview.StateView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these views, so they carry no binding
        // tag after mapping.
        this.layoutRoot.setTag(null);
        this.stateView.setTag(null);
        this.tvEmpty.setTag(null);
        setRootTag(root);
        // listeners
        onClickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any other pending bits are replaced. 0x10 alone
                // still makes the next pass read all three LiveData and set the click listener.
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
        if (28 == variableId) {
            setViewModel((co.lanrozo.module.duas.ui.viewmodel.FavotitesDuasViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable co.lanrozo.module.duas.ui.viewmodel.FavotitesDuasViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Dirties only the view-model bit. The next pass re-reads the three LiveData from the
            // new model but does not set the click listener again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Each local id matches the slot the LiveData was registered under in
                // executeBindings; any id outside 0 to 2 reports no change.
                return onChangeViewStatus((androidx.lifecycle.LiveData<com.oracle.commonsdk.sdk.mvvm.data.vo.Status>) object, fieldId);
            case 1 :
                return onChangeEmptyStatus((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeRetryStatus((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewStatus(androidx.lifecycle.LiveData<com.oracle.commonsdk.sdk.mvvm.data.vo.Status> ViewStatus, int fieldId) {
        // Only the whole-value notification, fieldId 0, marks the bit. It then returns true, which
        // makes the base class request a rebind.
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
            // Copying and clearing under the lock means a flag raised while this pass runs is kept
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.oracle.commonsdk.sdk.mvvm.data.vo.Status> viewModelViewStatus = null;
        co.lanrozo.module.duas.ui.viewmodel.FavotitesDuasViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEmptyStatus = null;
        boolean viewModelEmptyStatusGetValueBoolean = false;
        java.lang.Boolean viewModelEmptyStatusGetValue = null;
        com.oracle.commonsdk.sdk.mvvm.data.vo.Status viewModelViewStatusGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelRetryStatus = null;
        boolean viewModelRetryStatusGetValueBoolean = false;
        java.lang.Boolean viewModelRetryStatusGetValue = null;

        // The mask covers all five flags, so any change, even a single LiveData update, re-reads
        // all three values.
        if ((dirtyFlags & 0x1fL) != 0) {


            if (viewModel != null) {
                // read viewModel.viewStatus
                viewModelViewStatus = viewModel.getViewStatus();
                // read viewModel.emptyStatus
                viewModelEmptyStatus = viewModel.getEmptyStatus();
                // read viewModel.retryStatus
                viewModelRetryStatus = viewModel.getRetryStatus();
            }
            // Registers observers on the current LiveData instances, or drops the old
            // registrations when the view model is null and these stay null.
            updateLiveDataRegistration(0, viewModelViewStatus);
            updateLiveDataRegistration(1, viewModelEmptyStatus);
            updateLiveDataRegistration(2, viewModelRetryStatus);


            if (viewModelViewStatus != null) {
                // read viewModel.viewStatus.getValue()
                viewModelViewStatusGetValue = viewModelViewStatus.getValue();
            }
            if (viewModelEmptyStatus != null) {
                // read viewModel.emptyStatus.getValue()
                viewModelEmptyStatusGetValue = viewModelEmptyStatus.getValue();
            }
            if (viewModelRetryStatus != null) {
                // read viewModel.retryStatus.getValue()
                viewModelRetryStatusGetValue = viewModelRetryStatus.getValue();
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.emptyStatus.getValue())
            viewModelEmptyStatusGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmptyStatusGetValue);
            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.retryStatus.getValue())
            viewModelRetryStatusGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRetryStatusGetValue);
        }
        // safeUnbox above turned any null Boolean into false. With no view model, showState
        // therefore receives a null status and false for both retry and empty.
        if ((dirtyFlags & 0x1fL) != 0) {

            co.lanrozo.module.duas.ui.databinding.DailyDuasBindingKt.showState(this.stateView, viewModelViewStatusGetValue, viewModelRetryStatusGetValueBoolean, viewModelEmptyStatusGetValueBoolean);
        }
        // Only invalidateAll sets 0x10, so the click listener is attached on invalidation and not
        // on status or view-model changes.
        if ((dirtyFlags & 0x10L) != 0) {

            this.tvEmpty.setOnClickListener(onClickListener);
        }
    }
    @Override
    public final void onPositionClick(int sourceId , android.view.View view) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        co.lanrozo.module.duas.ui.viewmodel.FavotitesDuasViewModel viewModel = this.viewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.editClick();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.viewStatus
        flag 1 (0x2L): viewModel.emptyStatus
        flag 2 (0x4L): viewModel.retryStatus
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
