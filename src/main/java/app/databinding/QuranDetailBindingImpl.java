/*
 * Binds a QuranDetailViewModel to a layout made of a CoordinatorLayout root and a RecyclerView.
 * The view model's list LiveData feeds the RecyclerView's items through ListBindingAdapter, and
 * its scroll-idle callback is attached through ReadModeBinder. Dirty bits are 0x1 for a new
 * LiveData value, 0x2 for a new view model and 0x4 for full invalidation. During executeBindings
 * the LiveData is registered in observed slot 0, so its later changes come back through
 * onFieldChange, set 0x1 and trigger another pass that redoes only the list.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import ui.binding.ReadModeBinder;

public class QuranDetailBindingImpl extends QuranDetailBinding4 {

    @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable private static final SparseIntArray sViewsWithIds = null;

    // All bindings are dirty until the first executeBindings
    private long mDirtyFlags = 0xffffffffffffffffL;

    public QuranDetailBindingImpl(@Nullable DataBindingComponent component,
            @NonNull View root) {
        // There are no includes or id-only views, so the two slots are just the bound views: 0 is
        // the CoordinatorLayout and 1 is the RecyclerView.
        this(component, root, mapBindings(component, root, 2, sIncludes, sViewsWithIds));
    }
    private QuranDetailBindingImpl(DataBindingComponent component, View root, Object[] bindings){
        // One local field, matching the single LiveData observed in slot 0.
        super(component, root, 1
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        coordinatorLayout.setTag(null);
        recyclerView.setTag(null);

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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the one filled by updateLiveDataRegistration(0, …) in executeBindings.
            case 0 :
                return onQuranListItemsChanged((androidx.lifecycle.MutableLiveData<java.util.List<com.bravevan.quran.entity.QuranDetailEntity>>) object, fieldId);
        }
        return false;
    }
    private boolean onQuranListItemsChanged(androidx.lifecycle.MutableLiveData<java.util.List<com.bravevan.quran.entity.QuranDetailEntity>> QuranListItems, int fieldId) {
        // fieldId 0 means the observed value changed as a whole; returning true tells the base
        // class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 28 is the id of the viewModel variable; any other id is reported as not applied.
        if (28 == variableId) {
            setViewModel((co.lanrozo.module.quran.detail.viewmodel.QuranDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable co.lanrozo.module.quran.detail.viewmodel.QuranDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.util.List<com.bravevan.quran.entity.QuranDetailEntity>> viewModelQuranListItems = null;
        java.util.List<com.bravevan.quran.entity.QuranDetailEntity> viewModelQuranListItemsGetValue = null;
        kotlin.jvm.functions.Function1<Integer, kotlin.Unit> viewModelOnListScrollStateIdleListener = null;
        co.lanrozo.module.quran.detail.viewmodel.QuranDetailViewModel viewModel = this.mViewModel;

        // Mask 0x7 means the list is re-read on any change. If only 0x1 is set, this block and the
        // last one run, while the listener blocks (mask 0x6) are skipped because the callback does
        // not come from the LiveData.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.quranListItems
                    viewModelQuranListItems = viewModel.getQuranListItems();
                }
                // Runs even when viewModelQuranListItems is null, so slot 0 follows the current
                // view model's LiveData, or none.
                updateLiveDataRegistration(0, viewModelQuranListItems);


                if (viewModelQuranListItems != null) {
                    // read viewModel.quranListItems.getValue()
                    viewModelQuranListItemsGetValue = viewModelQuranListItems.getValue();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.onListScrollStateIdleListener
                    viewModelOnListScrollStateIdleListener = viewModel.getOnListScrollStateIdleListener();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ReadModeBinder.bindOnScrollStateIdle(this.recyclerView, viewModelOnListScrollStateIdleListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null view model, or a LiveData holding no value, passes null items to the adapter
            // binding.
            com.oracle.commonsdk.bindingadapter.ListBindingAdapter.bindItems(this.recyclerView, (java.util.List) viewModelQuranListItemsGetValue);
        }
    }
}
