/*
 * Concrete data binding for the Quran detail read-mode layout: it locates the views, watches the
 * view model's list LiveData and pushes its current value into a RecyclerView. setViewModel and
 * LiveData callbacks set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock and, if any is set, re-reads the list and calls
 * ListBindingAdapter.bindItems. The constructor maps views, clears their tags and calls
 * invalidateAll, so the first pass always binds.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sylalor.android.R;

public class QuranDetailReadModeBinding extends QuranDetailReadModeBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * Maps layout ids to slots 2 to 15 of the 16-slot array built by mapBindings; slots 0 and 1,
     * from which a ConstraintLayout and the RecyclerView are read, are not listed here.
     */
    @Nullable
    private static final android.util.SparseIntArray VIEW_IDS = new android.util.SparseIntArray();

    static {
        VIEW_IDS.put(R.id.appbar, 2);
        VIEW_IDS.put(R.id.toolbar, 3);
        VIEW_IDS.put(R.id.toolbar_title, 4);
        VIEW_IDS.put(R.id.tv_changed_layout, 5);
        VIEW_IDS.put(R.id.nested_scroll, 6);
        VIEW_IDS.put(R.id.pageView, 7);
        VIEW_IDS.put(R.id.layout_bottom, 8);
        VIEW_IDS.put(R.id.tv_selected_font_size, 9);
        VIEW_IDS.put(R.id.iv_font_small, 10);
        VIEW_IDS.put(R.id.font_small, 11);
        VIEW_IDS.put(R.id.font_medium, 12);
        VIEW_IDS.put(R.id.font_large, 13);
        VIEW_IDS.put(R.id.font_x_large, 14);
        VIEW_IDS.put(R.id.iv_font_big, 15);
    }

    public QuranDetailReadModeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // INCLUDES is null, so no included layouts are bound.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, INCLUDES, VIEW_IDS));
    }
    private QuranDetailReadModeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observable slot, used for the list LiveData.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (co.lanrozo.module.quran.detail.ui.widght.PageSelectableTextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            );
        // The tags of these two views are cleared once they are held in fields; setRootTag then
        // ties this binding to the root view.
        this.layoutRoot.setTag(null);
        this.layoutAyahView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with flag 2, which the 0x7 mask in executeBindings
                // includes, so the next pass rebinds everything.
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
        // Only variable id 28 is accepted, as a ReadModeViewModel; any other id returns false and
        // changes nothing.
        if (28 == variableId) {
            setViewModel((co.lanrozo.module.quran.setting.readmode.ReadModeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onQuranListChanged((androidx.lifecycle.MutableLiveData<java.util.List<com.bravevan.quran.entity.QuranDetailEntity>>) object, fieldId);
        }
        return false;
    }
    private boolean onQuranListChanged(androidx.lifecycle.MutableLiveData<java.util.List<com.bravevan.quran.entity.QuranDetailEntity>> QuranListItems, int fieldId) {
        // Only fieldId 0 marks the list as changed; other ids return false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable co.lanrozo.module.quran.setting.readmode.ReadModeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers are told property 28 changed, the same id setVariable routes here.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared under the lock, so changes arriving during the pass set
            // fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.util.List<com.bravevan.quran.entity.QuranDetailEntity>> viewModelQuranListItems = null;
        java.util.List<com.bravevan.quran.entity.QuranDetailEntity> viewModelQuranListItemsGetValue = null;
        co.lanrozo.module.quran.setting.readmode.ReadModeViewModel viewModel = this.viewModel;

        // 0x7 covers all three flags, so any change re-reads the list; e.g. after
        // setViewModel(null) only 0x2 is set, nothing is read, slot 0 is registered with null and
        // bindItems receives a null list.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.quranListItems
                    viewModelQuranListItems = viewModel.getQuranListItems();
                }
                // Registering in slot 0 routes later changes of this LiveData to onFieldChange(0,
                // ...) and replaces whatever LiveData the slot watched before.
                updateLiveDataRegistration(0, viewModelQuranListItems);


                if (viewModelQuranListItems != null) {
                    // read viewModel.quranListItems.getValue()
                    viewModelQuranListItemsGetValue = viewModelQuranListItems.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.oracle.commonsdk.bindingadapter.ListBindingAdapter.bindItems(this.layoutAyahView, viewModelQuranListItemsGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.quranListItems
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
