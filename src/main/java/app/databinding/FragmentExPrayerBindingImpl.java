/*
 * Binds the prayer-home fragment layout to an ExPrayerViewModel and feeds the view model's prayer
 * page items into the recycler view through ListBindingAdapter.bindItems. The constructor maps
 * twenty-six views, hands them to the base class and invalidates so a first pass runs. After that,
 * setModel and changes to the items LiveData raise bits in mDirtyFlags, which executeBindings
 * consumes. The other mapped views are only passed to the base class here.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sylalor.android.R;
import com.oracle.commonsdk.bindingadapter.ListBindingAdapter;

@SuppressWarnings("unchecked")
public class FragmentExPrayerBindingImpl extends ExPrayerBindingBase {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists the views found by id, each with its slot in the bindings array. Slots 0 and 1,
        // the MotionLayout root and the recycler view, are located by binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.exprayer_header, 2);
        sViewsWithIds.put(R.id.exprayer_header_filling, 3);
        sViewsWithIds.put(R.id.img_back, 4);
        sViewsWithIds.put(R.id.title_prayer_home, 5);
        sViewsWithIds.put(R.id.exprayer_locatio_name, 6);
        sViewsWithIds.put(R.id.exprayer_toolbar, 7);
        sViewsWithIds.put(R.id.img_qibla, 8);
        sViewsWithIds.put(R.id.ivHelper, 9);
        sViewsWithIds.put(R.id.ivSetting, 10);
        sViewsWithIds.put(R.id.exprayer_ic_location, 11);
        sViewsWithIds.put(R.id.exprayer_countdown_info, 12);
        sViewsWithIds.put(R.id.exquran_name, 13);
        sViewsWithIds.put(R.id.exquran_time_left, 14);
        sViewsWithIds.put(R.id.tv_check_in, 15);
        sViewsWithIds.put(R.id.exquran_countdown_time, 16);
        sViewsWithIds.put(R.id.exquran_next_time, 17);
        sViewsWithIds.put(R.id.exquran_next_alarm, 18);
        sViewsWithIds.put(R.id.progressBar, 19);
        sViewsWithIds.put(R.id.current_prayer_info, 20);
        sViewsWithIds.put(R.id.guideline0, 21);
        sViewsWithIds.put(R.id.guideline1, 22);
        sViewsWithIds.put(R.id.guideline2, 23);
        sViewsWithIds.put(R.id.guideline4, 24);
        // This id comes from the ad SDK's resource class rather than the app's, so the layout's ad
        // container must use that SDK's id.
        sViewsWithIds.put(com.applovin.sdk.R.id.ad_view_container, 25);
    }

    private long mDirtyFlags = -1L;
    public FragmentExPrayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the slot count: index 0 for the root plus indices 1 through 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentExPrayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed field, the items LiveData at local id 0. The views are
        // passed in the order the base constructor expects, not in slot order.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[25]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (co.rendavo.android.widget.AspectRatioImageView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ProgressBar) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            );
        // Only these two views carried binding tags, so only their tags are cleared.
        this.motionLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough for the first pass, since executeBindings reacts to any bit
                // under the 0x7 mask.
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
        // Variable id 28 is the only one accepted; any other id returns false and leaves viewModel
        // as it was.
        if (28 == variableId) {
            setModel((co.lanrozo.module.exprayer.viewmodel.ExPrayerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable co.lanrozo.module.exprayer.viewmodel.ExPrayerViewModel model) {
        // Stores the model in the base class's viewModel field, which executeBindings reads back
        // as model.
        this.viewModel = model;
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
                // Local id 0 is the slot under which executeBindings registers the items LiveData;
                // other ids report no change.
                return onChangeModelPrayerPageItems((androidx.lifecycle.MediatorLiveData<java.util.List<java.lang.Object>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelPrayerPageItems(androidx.lifecycle.MediatorLiveData<java.util.List<java.lang.Object>> ModelPrayerPageItems, int fieldId) {
        // Only the whole-value notification, fieldId 0, marks the items bit and returns true so
        // that a rebind is requested.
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
        // Snapshot and clear under the lock, so an update arriving mid-pass stays flagged for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MediatorLiveData<java.util.List<java.lang.Object>> modelPrayerPageItems = null;
        java.util.List<java.lang.Object> modelPrayerPageItemsGetValue = null;
        co.lanrozo.module.exprayer.viewmodel.ExPrayerViewModel model = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {


            if (model != null) {
                // read model.getPrayerPageItemsLiveData()
                modelPrayerPageItems = model.getPrayerPageItemsLiveData();
            }
            // Moves the observer to the current items LiveData, or unregisters it when the model
            // is null.
            updateLiveDataRegistration(0, modelPrayerPageItems);


            if (modelPrayerPageItems != null) {
                // read model.getPrayerPageItemsLiveData().getValue()
                modelPrayerPageItemsGetValue = modelPrayerPageItems.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Without a model, or before the LiveData holds a value, this passes a null list to
            // bindItems.
            ListBindingAdapter.bindItems(this.recyclerView, modelPrayerPageItemsGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model.PrayerPageItems
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
