/*
 * Fills the read mode screen's RecyclerView from the list of QuranDetailEntity items in the view
 * model's LiveData. Setting the view model, or a change in that LiveData, sets a dirty bit and
 * requests a rebind. executeBindings then reads the list and hands it to
 * ListBindingAdapter.bindItems. A button taken from the layout by id is passed to the base class
 * but not bound to data.
 */
package app.databinding;

import android.view.View;

public class ReadModeBinding2 extends ReadModeBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Only btn_choose_list is matched by id, into slot 2 of three; slot 0 is the root
     * CoordinatorLayout and slot 1 the RecyclerView.
     */
    private static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    static {
        viewIds.put(com.sylalor.android.R.id.btn_choose_list, 2);
    }
    @androidx.annotation.NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    // bit 0x1: list live data changed, bit 0x2: view model set, bit 0x4: full rebind
    private long mDirtyFlags = -1;

    public ReadModeBinding2(@android.annotation.SuppressLint("UnknownNullness") androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIds));
    }
    private ReadModeBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: the list LiveData at slot 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        // Tags are cleared on the root and the RecyclerView; the button, found by id, gets no
        // setTag call.
        this.listRecycler.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full rebind replaces any pending bits; since every bit leads to the same work,
                // none is lost.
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
        if (28 == variableId) {
            setViewModel((co.lanrozo.module.quran.setting.readmode.ReadModeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@android.annotation.SuppressLint("UnknownNullness") co.lanrozo.module.quran.setting.readmode.ReadModeViewModel ViewModel) {
        // A null view model is accepted; the next pass then unregisters slot 0 and binds a null
        // list.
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
                return onQuranListChanged((androidx.lifecycle.MutableLiveData<java.util.List<com.bravevan.quran.entity.QuranDetailEntity>>) object, fieldId);
        }
        return false;
    }
    private boolean onQuranListChanged(androidx.lifecycle.MutableLiveData<java.util.List<com.bravevan.quran.entity.QuranDetailEntity>> ViewModelQuranList, int fieldId) {
        // fieldId 0 is a change of the LiveData's value; true asks the caller to rebind.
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
            // Reset under the lock so updates during binding set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        co.lanrozo.module.quran.setting.readmode.ReadModeViewModel viewModel = this.viewModel;
        java.util.List<com.bravevan.quran.entity.QuranDetailEntity> viewModelQuranListGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.bravevan.quran.entity.QuranDetailEntity>> viewModelQuranList = null;

        // Any of the three bits re-reads the list. Example: flags 0x1 after the list changes pass
        // 0x7, so getQuranListItems is called again, re-registered in slot 0 and its current value
        // read.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    viewModelQuranList = viewModel.getQuranListItems();
                }
                updateLiveDataRegistration(0, viewModelQuranList);

                if (viewModelQuranList != null) {
                    viewModelQuranListGetValue = viewModelQuranList.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // bindItems gets null when there is no view model, no LiveData or no value yet.
            com.oracle.commonsdk.bindingadapter.ListBindingAdapter.bindItems(this.listRecycler, viewModelQuranListGetValue);
        }
    }
}
