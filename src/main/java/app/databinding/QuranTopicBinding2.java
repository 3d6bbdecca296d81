/*
 * Data-binding implementation that shows a Quran topic's title and item list from a
 * QuranTopicViewModel. setViewModel and the two observed LiveData fields set bits in dirtyFlags
 * under the binding's lock and request a rebind. executeBindings takes and clears those bits, then
 * re-reads only what they cover. On each pass it re-registers observers on the current model's
 * title and items LiveData, so swapping the model moves observation to the new one. Views come
 * from a seven-slot mapBindings array and are split between this class and QuranTopicBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sylalor.android.R;
import com.oracle.commonsdk.bindingadapter.ListBindingAdapter;

public class QuranTopicBinding2 extends QuranTopicBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Lists only slots 3 to 6; slot 0 (root), slot 1 (title text) and slot 2 (recycler) are filled
     * by mapBindings from the tags the layout gives bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.app_bar_layout, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.vpcp, 5);
        sViewsWithIds.put(R.id.view_fake_shadow, 6);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleText;
    // bit 0: title, bit 1: topic items, bit 2: view model, bit 3: everything
    private long dirtyFlags = -1;

    public QuranTopicBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private QuranTopicBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observed-field slots, 0 for the title LiveData and 1 for the topic
        // items LiveData, matching the dispatch in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (co.rendavo.android.module.quran.view.TouchAwareRecyclerView) bindings[2]
            , (co.rendavo.android.module.quran.view.TouchableToolbar) bindings[4]
            , (android.view.View) bindings[6]
            , (co.rendavo.android.module.quran.view.VersePlayControlPanel) bindings[5]
            );
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // The tags that mapBindings read are cleared on the root, the title and the recycler once
        // those views have been located.
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass sets both the title and the list.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 alone is enough, because both checks in executeBindings (0xd for the
                // title, 0xe for the list) include it.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 28 is the variable id this binding accepts for the view model; any other id returns
        // false, telling the caller the variable was not handled.
        if (28 == variableId) {
            setViewModel((co.lanrozo.module.quran.disovery.topic.viewmodel.QuranTopicViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the local slot reserved in the constructor; unknown slots report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onTopicItemsChanged((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>>) object, fieldId);
        }
        return false;
    }
    private boolean onTitleChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitleLiveData, int fieldId) {
        switch (fieldId) {
            // A LiveData change arrives with field id 0; it sets bit 0, which only the 0xd mask
            // covers, so only the title is rebound, and other ids are ignored.
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onTopicItemsChanged(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>> ViewModelQuranTopicItemsLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 1 is covered by the 0xe mask only, so a change to the items rebinds
                        // the list and leaves the title alone.
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable co.lanrozo.module.quran.disovery.topic.viewmodel.QuranTopicViewModel ViewModel) {
        // The model is stored before the dirty bit is set, so the rebind requested below sees the
        // new value.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared in one locked step, so a change that arrives while bindings
        // run sets fresh bits and requests another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelTitleLiveDataGetValue = null;
        java.util.List<java.lang.Object> viewModelQuranTopicItemsLiveDataGetValue = null;
        co.lanrozo.module.quran.disovery.topic.viewmodel.QuranTopicViewModel viewModel = this.viewModel;

        // 0xf covers all four bits; with none set, nothing below runs.
        if ((dirtyFlags & 0xfL) != 0) {


                // read viewModel.titleLiveData != null
                boolean viewModelTitleLiveDataJavaLangObjectNull = false;
                // read viewModel.titleLiveData != null ? viewModel.titleLiveData.getValue() : null
                java.lang.String viewModelTitleLiveDataGetValueViewModelTitleLiveDataValue = null;
                // read viewModel.titleLiveData
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitleLiveData = null;
                // read viewModel.titleLiveData != null ? viewModel.titleLiveData.getValue() : null
                java.lang.String viewModelTitleLiveDataValueGetValue = null;

                // 0xd is bits 0, 2 and 3: title changed, model replaced, or full invalidation. For
                // example, flags of 0x2 give 0x2 & 0xd = 0, so the title is skipped.
                if ((dirtyFlags & 0xdL) != 0) {

                        // read viewModel != null
                        boolean viewModelJavaLangObjectNull = false;


                        viewModelJavaLangObjectNull = (viewModel) != (null);
                        if (viewModelJavaLangObjectNull) {


                            viewModelTitleLiveData = viewModel.getTitleLiveData();
                        }
                        // Registering slot 0 with the current LiveData, or with null when there is
                        // no model, moves the observer so that only the current title source
                        // reports changes.
                        updateLiveDataRegistration(0, viewModelTitleLiveData);

                        viewModelTitleLiveDataJavaLangObjectNull = (viewModelTitleLiveData) != (null);
                        if (viewModelTitleLiveDataJavaLangObjectNull) {
                            viewModelTitleLiveDataValueGetValue = viewModelTitleLiveData.getValue();

                        }
                        viewModelTitleLiveDataGetValueViewModelTitleLiveDataValue = viewModelTitleLiveDataValueGetValue;
                }
                // 0xe is bits 1, 2 and 3, so a change to the items, a new model or a full
                // invalidation re-reads the list.
                if ((dirtyFlags & 0xeL) != 0) {

                        // read viewModel != null
                        boolean viewModelJavaLangObjectNull_1 = false;
                        // read viewModel.quranTopicItemsLiveData
                        androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>> viewModelQuranTopicItemsLiveData = null;

                        viewModelJavaLangObjectNull_1 = (viewModel) != (null);
                        if (viewModelJavaLangObjectNull_1) {


                            viewModelQuranTopicItemsLiveData = viewModel.getQuranTopicItems();
                        }
                        // Same re-registration as for the title, on slot 1 with the current items
                        // LiveData or null.
                        updateLiveDataRegistration(1, viewModelQuranTopicItemsLiveData);

                        if (viewModelQuranTopicItemsLiveData != null) {
                            viewModelQuranTopicItemsLiveDataGetValue = viewModelQuranTopicItemsLiveData.getValue();
                        }
                }
            // When only the list is dirty this stays null, but the title is not written then,
            // because the 0xd check below fails.
            viewModelTitleLiveDataGetValue = viewModelTitleLiveDataGetValueViewModelTitleLiveDataValue;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A null model or a null LiveData value passes null text here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleLiveDataGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Receives null when the model, its items LiveData or that LiveData's value is null.
            ListBindingAdapter.bindItems(this.recyclerView, viewModelQuranTopicItemsLiveDataGetValue);
        }
    }
}
