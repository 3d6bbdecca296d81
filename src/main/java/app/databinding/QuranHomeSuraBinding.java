/*
 * Binds a RecyclerView root to the list of suras held by a QuranHomeViewModel. Setting the view
 * model, or a change in its suras LiveData, sets a dirty bit and requests a rebind.
 * executeBindings then re-reads the LiveData, re-registers it as observed field 0 and passes its
 * current value to ListBindingAdapter.bindItems. Dirty bits are 1 for the LiveData value, 2 for
 * the view model and 4 for a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import co.lanrozo.module.quran.home.data.entity.QuranHomeSuraEntity;
import co.lanrozo.module.quran.home.viewmodel.QuranHomeViewModel;

import com.oracle.commonsdk.bindingadapter.ListBindingAdapter;

import java.util.List;

public class QuranHomeSuraBinding extends QuranHomeBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIdMap = null;

    private long dirtyFlags = -1;

    public QuranHomeSuraBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 1: only the root RecyclerView is mapped, so viewIdMap is null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includedLayouts, viewIdMap));
    }

    private QuranHomeSuraBinding(DataBindingComponent component, View root, Object[] objects) {
        // The 1 is the local field count: one observed slot, used for the suras LiveData.
        super(component, root, 1, (RecyclerView) objects[0]);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the suras LiveData registered in executeBindings.
                return onViewModelDataChanged((MutableLiveData<List<QuranHomeSuraEntity>>) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onViewModelDataChanged(MutableLiveData<List<QuranHomeSuraEntity>> MutableLiveData, int fieldId) {
        switch (fieldId) {
            // fieldId 0 means the observed LiveData itself changed, so bit 1 is set. Other
            // property ids are ignored.
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }
                return true;
            default:
                return false;
        }
    }


    @Override
    public void setViewModel(@Nullable QuranHomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        // 28 is the viewModel binding id, the same one setVariable accepts, so property listeners
        // are told of the change.
        notifyPropertyChanged(28);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        QuranHomeViewModel viewModel = this.mViewModel;
        java.util.List<co.lanrozo.module.quran.home.data.entity.QuranHomeSuraEntity> suras = null;
        // Mask 7 covers all three dirty bits, so any pending change re-reads the list. Example:
        // after setViewModel only bit 2 is set, 2 & 7 = 2, and the new view model's LiveData is
        // registered and bound.
        if ((dirtyFlags & 7) != 0) {
            LiveData<List<QuranHomeSuraEntity>> surasLiveData = viewModel != null ? viewModel.getSuras() : null;
            // With no view model, null is registered, which drops observation of the previously
            // registered LiveData.
            updateLiveDataRegistration(0, surasLiveData);

            suras = surasLiveData != null ? surasLiveData.getValue() : null;
        }
        if ((dirtyFlags & 7) != 0) {
            // suras is null when there is no view model or the LiveData holds no value, and
            // bindItems receives that null as is.
            ListBindingAdapter.bindItems(this.recyclerView, suras);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is the full-invalidation bit; on its own it satisfies the mask in executeBindings.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (28 == variableId) {
            setViewModel((QuranHomeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
