/*
 * Binds a dhikr card to a view model: it observes the view model's LiveData item and shows its
 * origin, translation and transliteration and a cover view whose state depends on the item.
 * setViewModel sets bit 0x2, a LiveData change sets 0x1 through onFieldChange, and invalidateAll
 * sets 0x4; any of them leads executeBindings to re-read the whole chain and push all four values
 * through the adapters. Each rebind re-registers observation of the current view model's LiveData
 * in local field 0, so replacing the view model moves observation to the new data. The views in
 * the ID table are passed to the base class but never bound here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.dhikr.binding.DhikrBindingAdapters;

import co.lanrozo.module.dhikr.model.DhikrItem;
import co.lanrozo.module.dhikr.ui.viewmodel.DhikrViewModel;

import com.sylalor.android.R;

public class DhikrItemBinding3 extends BaseDhikrItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 5 to 8 are views reached by ID only; slots 0 to 4 come from bound views in the
        // layout and must not collide with these numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llLessWrapper, 5);
        sViewsWithIds.put(R.id.tvLess, 6);
        sViewsWithIds.put(R.id.ivLessIcon, 7);
        sViewsWithIds.put(R.id.ivEdit, 8);
    }

    /**
     * Starts all bits set so the binding counts as pending until invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final CardView cardView;
    @NonNull
    private final View wrapperView;

    public DhikrItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the card root, four bound views and the four IDs from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private DhikrItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the view model's LiveData.
        super(bindingComponent, root, 1
                , (ImageView) bindings[8]
                , (ImageView) bindings[7]
                , (ConstraintLayout) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        // Slot 0 is the card root and slot 4 the cover view; their tags are cleared after
        // mapBindings has read them.
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.wrapperView = (View) bindings[4];
        this.wrapperView.setTag(null);
        this.originText.setTag(null);
        this.translationText.setTag(null);
        this.transliterationText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x4, which the 0x7 mask in executeBindings covers, so the first pass binds
            // everything.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable ID 28 is accepted; any other ID returns false.
        if (28 == variableId) {
            setViewModel((DhikrViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DhikrViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Raises change 28 and schedules a rebind; the new view model's data is only read and
        // observed when executeBindings runs.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    /**
     * Receives the property ID from onFieldChange, not a local field index; a change with ID 0
     * marks 0x1 and returns true so a rebind follows, any other ID is ignored.
     */
    private boolean onDataChanged(LiveData<DhikrItem> data, int localFieldId) {
        switch (localFieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the LiveData registered in executeBindings; LiveData changes
                // only arrive once a lifecycle owner has been set on the binding.
                return onDataChanged((LiveData<DhikrItem>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelDataTranslation = null;
        DhikrItem viewModelDataValue = null;
        DhikrViewModel viewModel = mViewModel;
        String viewModelDataTransliteration = null;
        String viewModelDataOrigin = null;
        LiveData<DhikrItem> viewModelData = null;

        // Mask 0x7 covers all three bits, so every pending change, e.g. flags 0x2 after
        // setViewModel, re-reads the full view-model-to-strings chain.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.getData()
                viewModelData = viewModel.getData();
            }
            // Registers or replaces observation of the LiveData in field 0; with no view model it
            // receives null, which drops any earlier observation.
            updateLiveDataRegistration(0, viewModelData);


            // The LiveData's current value may still be null, for example before it has been set,
            // and then all three strings stay null.
            if (viewModelData != null) {
                // read viewModel.getData().getValue()
                viewModelDataValue = viewModelData.getValue();
            }


            // With a null item the four adapter calls below still run, with null arguments.
            if (viewModelDataValue != null) {
                // read viewModel.getData().getValue().translation
                viewModelDataTranslation = viewModelDataValue.getTranslation();
                // read viewModel.getData().getValue().origin
                viewModelDataOrigin = viewModelDataValue.getOrigin();
                // read viewModel.getData().getValue().transliteration
                viewModelDataTransliteration = viewModelDataValue.getTransliteration();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The cover adapter gets the whole item, including null, rather than a single field.
            DhikrBindingAdapters.bindInvalidCoverVisibility(this.wrapperView, viewModelDataValue);
            DhikrBindingAdapters.bindOriginText(this.originText, viewModelDataOrigin);
            DhikrBindingAdapters.bindTranslation(this.translationText, viewModelDataTranslation);
            DhikrBindingAdapters.bindTransliteration(this.transliterationText, viewModelDataTransliteration);
        }
    }
}
