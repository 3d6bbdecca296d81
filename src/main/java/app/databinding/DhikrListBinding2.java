/*
 * Binds a dhikr list screen to a DhikrViewModel. The constructor locates the root, toolbar,
 * recycler view and an included title bar once. Each rebind reads the view model's dhikr LiveData
 * and hands its current list to ListBindingAdapter.bindItems on the recycler view. Setting the
 * view model, a change in the observed LiveData and invalidateAll each set bits in dirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits under the same lock before
 * touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import co.lanrozo.module.dhikr.model.DhikrItem;
import co.lanrozo.module.dhikr.ui.viewmodel.DhikrViewModel;

import com.sylalor.android.R;
import com.oracle.commonsdk.bindingadapter.ListBindingAdapter;

import java.util.List;

public class DhikrListBinding2 extends DhikrListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDED_LAYOUTS = null;
        VIEWS_WITH_IDS = new SparseIntArray();
        // The title bar is located by its resource id into slot 3 of the four-element array built
        // by mapBindings. Slots 0 to 2 are read as the root, toolbar and recycler view in the
        // private constructor.
        VIEWS_WITH_IDS.put(R.id.layoutDhikrListTitle, 3);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll replaces the value with the single 0x4 bit.
     */
    private long dirtyFlags = -1;

    public DhikrListBinding2(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4,
                INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
    }

    private DhikrListBinding2(DataBindingComponent component, View view, Object[] views) {
        // Local field count 1 matches the single LiveData slot 0 used in executeBindings and
        // onFieldChange. The included title is bound only when its view was found; otherwise null
        // is passed.
        super(component, view, 1
                , null != views[3] ? TitleBarBinding.bind((View) views[3]) : null, (RecyclerView) views[2]
                , (Toolbar) views[1]);
        this.rootLayout = (ConstraintLayout) views[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    private boolean onChangeDhikrData(MutableLiveData<List<DhikrItem>> bindableDhikrList, int fieldId) {
        // Only fieldId 0 marks the binding dirty. Any other id returns false, and no rebind
        // follows.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable DhikrViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeDhikrData((MutableLiveData<List<DhikrItem>>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (28 == variableId) {
            setViewModel((DhikrViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.util.List<co.lanrozo.module.dhikr.model.DhikrItem> bindableDhikrListViewModelDhikrList = null;
        co.lanrozo.module.dhikr.ui.viewmodel.DhikrViewModel viewModel = this.mViewModel;
        androidx.lifecycle.LiveData<java.util.List<co.lanrozo.module.dhikr.model.DhikrItem>> bindableDhikrList = null;

        // Any of the three bits causes the dhikr list to be re-read, because a new view model, a
        // LiveData value change and a full invalidate all feed this one binding.
        long dirtyFlagsAny = dirtyFlags & 0x7L;
        if (dirtyFlagsAny != 0) {


            if (viewModel != null) {
                // read viewModel.dhikrList
                bindableDhikrList = viewModel.getDhikrList();
            }
            // Moves the observer to the current LiveData, or drops it when the view model is null;
            // a later value change then reaches onFieldChange as slot 0. With a null view model
            // the adapter receives a null list.
            updateLiveDataRegistration(0, bindableDhikrList);


            if (bindableDhikrList != null) {
                // read viewModel.dhikrList.value
                bindableDhikrListViewModelDhikrList = bindableDhikrList.getValue();
            }
        }
        if (dirtyFlagsAny != 0) {

            ListBindingAdapter.bindItems(this.recyclerView, bindableDhikrListViewModelDhikrList);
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
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
    // flag mapping
    //   flag 0 (0x1L): bindableDhikrList
    //   flag 1 (0x2L): viewModel
    //   flag 2 (0x4L): null
}
