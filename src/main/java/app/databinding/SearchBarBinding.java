/*
 * Shows either the country list or a status text, depending on the loading-state LiveData of a
 * CountrySelectViewModel. Setting the view model sets 0x2, a loading-state update sets 0x1, and a
 * full invalidation sets 0x4. Any of these makes executeBindings reread the state and give
 * recyclerView and statusText opposite visibility. The toolbar and search field are only located
 * and handed to the base class.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.countryselect.CountrySelectViewModel;

import com.oracle.commonsdk.bindingadapter.VisibilityBindingAdapter;
import com.sylalor.android.R;

public class SearchBarBinding extends SearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        // The toolbar and search field take indices 3 and 4 by id. Indices 0 to 2, the container,
        // recyclerView and statusText, are not mapped; they are the views whose tags the
        // constructor clears.
        viewIdMap.put(R.id.toolbar, 3);
        viewIdMap.put(R.id.search_edit_text, 4);
    }

    private long mDirtyFlags = -1;
    public SearchBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views in all, at indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }
    private SearchBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable slot, for the loading-state LiveData.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.EditText) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
        );
        this.recyclerView.setTag(null);
        this.statusText.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 4;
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
        // Only variable id 28 is accepted; other ids return false without touching the binding.
        if (28 == variableId) {
            setViewModel((CountrySelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CountrySelectViewModel ViewModel) {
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
                return onLoadingChanged((MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onLoadingChanged(MutableLiveData<java.lang.Boolean> ViewModelLoadingState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and cleared under the lock, so changes made during the bind set
            // new bits for the next pass.
            mDirtyFlags = 0;
        }
        boolean viewModelLoadingStateValueNot = false;
        java.lang.Boolean viewModelLoadingStateGetValue = null;
        boolean javaLangBooleanUnboxViewModelLoadingStateGetValue = false;
        boolean viewModelLoadingStateValue = false;
        LiveData<java.lang.Boolean> viewModelLoadingState = null;
        CountrySelectViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.loadingState
                    viewModelLoadingState = viewModel.getLoadingState();
                }
                // Observes the current loading-state LiveData in slot 0, replacing any earlier
                // one; updates arrive only once a lifecycle owner has been set on the binding.
                updateLiveDataRegistration(0, viewModelLoadingState);


                if (viewModelLoadingState != null) {
                    // read viewModel.loadingState.getValue()
                    viewModelLoadingStateGetValue = viewModelLoadingState.getValue();
                }

                // safeUnbox turns a null value into false, so with no view model, or no state yet,
                // the screen is treated as not loading.
                javaLangBooleanUnboxViewModelLoadingStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingStateGetValue);
            viewModelLoadingStateValue = (javaLangBooleanUnboxViewModelLoadingStateGetValue) ? true : false;
            // The negation is already a primitive, so this safeUnbox just returns it.
            viewModelLoadingStateValueNot = androidx.databinding.ViewDataBinding.safeUnbox(!(javaLangBooleanUnboxViewModelLoadingStateGetValue));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The two views always get opposite flags. Loading true gives recyclerView false and
            // statusText true, while false or null gives the reverse.
            VisibilityBindingAdapter.setVisible(this.recyclerView, viewModelLoadingStateValueNot);
            VisibilityBindingAdapter.setVisible(this.statusText, viewModelLoadingStateValue);
        }
    }
}
