/*
 * Data-binding implementation for the image upload screen. It wires an ImageUploadViewModel to a
 * two-way description field, the visibility of rootPanel and the enabled state of addImage. Three
 * LiveData fields of the view model are observed in local slots 0 to 2, and a change in one sets
 * bit 0x1, 0x2 or 0x4. setViewModel sets 0x8 and invalidateAll sets 0x10. executeBindings rereads
 * only the values whose own bit, the view-model bit or the invalidation bit is set. Edits in
 * editTags flow back through descriptionListener into the description LiveData, and a click on
 * addImage reaches onPositionClick, which asks the view model to post the image.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sylalor.android.R;

public class ImageUploadBindingImpl extends ImageUploadBinding implements app.listeners.BindingClickListener.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-only views sit at indexes 6 to 12 of the bindings array; indexes 0 to 5 hold the root
        // and the tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.tilDescription, 8);
        sViewsWithIds.put(R.id.locationWrapper, 9);
        sViewsWithIds.put(R.id.tvLocation, 10);
        sViewsWithIds.put(R.id.ivDelete, 11);
        sViewsWithIds.put(R.id.rcvImages, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final android.view.View includeLayout;
    private long mDirtyFlags = -1L;
    /**
     * Created once in the constructor and attached to addImage only when the full-invalidation bit
     * 0x10 is processed.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener descriptionListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into viewModel.getDescriptionLiveData()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTags);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getDescriptionLiveData()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDescriptionLiveData = null;
            // viewModel.getDescriptionLiveData() != null
            boolean viewModelDescriptionLiveDataJavaLangObjectNull = false;
            // viewModel
            co.lanrozo.module.momment.image.ui.viewmodel.ImageUploadViewModel viewModel = mViewModel;

            // If either the view model or its LiveData is null, the edited text is dropped instead
            // of stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelDescriptionLiveData = viewModel.getDescriptionLiveData();

                viewModelDescriptionLiveDataJavaLangObjectNull = (viewModelDescriptionLiveData) != (null);
                if (viewModelDescriptionLiveDataJavaLangObjectNull) {
                    // Setting the value notifies the observer registered in slot 0, which marks
                    // bit 0x1, so the next rebind writes the text back to editTags.
                    viewModelDescriptionLiveData.setValue(callbackArg_0);
                }
            }
        }
    };

    public ImageUploadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen entries: the root, five tagged views and seven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ImageUploadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable slots used by onFieldChange and
        // updateLiveDataRegistration.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.RelativeLayout) bindings[3]
            , (co.lanrozo.widget.HashTagContainer) bindings[4]
            , (co.lanrozo.widget.TagEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[10]
            );
        this.addImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.includeLayout = (android.view.View) bindings[5];
        this.rootPanel.setTag(null);
        this.hashTags.setTag(null);
        this.editTags.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new app.listeners.BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is included in every mask tested in executeBindings, so a full invalidation
                // rereads all three values and also reattaches the listeners.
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
            setViewModel((co.lanrozo.module.momment.image.ui.viewmodel.ImageUploadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable co.lanrozo.module.momment.image.ui.viewmodel.ImageUploadViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in masks 0x19, 0x1a and 0x1c, so a new view model rereads and
            // re-registers all three LiveData fields but does not reattach the listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 is the description, 1
        // the delete-area visibility and 2 the post-enable state. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDescription((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDeleteAreaVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelPostEnable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDescription(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDescription, int fieldId) {
        // Only fieldId 0 marks the description dirty; any other id returns false and requests no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeleteAreaVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDeleteAreaVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPostEnable(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelPostEnable, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDescription = null;
        java.lang.String viewModelDescriptionGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelDeleteAreaVisible = null;
        co.lanrozo.module.momment.image.ui.viewmodel.ImageUploadViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelPostEnable = null;
        java.lang.Boolean viewModelDeleteAreaVisibleGetValue = null;
        java.lang.Boolean viewModelPostEnableGetValue = null;

        // 0x1f is the union of all five bits; when none is set, all the reads are skipped.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 combines description (0x1), view model (0x8) and full invalidation (0x10). For
            // example, dirtyFlags 0x2 skips this block, so a visibility change alone does not
            // reread the text.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.description
                        viewModelDescription = viewModel.getDescriptionLiveData();
                    }
                    // Points slot 0 at the current description LiveData, or drops the observer
                    // when the view model or the field is null, so a replaced view model stops
                    // feeding changes from the old one.
                    updateLiveDataRegistration(0, viewModelDescription);

                if (viewModelDescription != null) {
                    // read viewModel.description.getValue()
                    viewModelDescriptionGetValue = viewModelDescription.getValue();
                }
            }
            // 0x1a combines delete-area visibility (0x2), view model and full invalidation.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deleteAreaVisible
                        viewModelDeleteAreaVisible = viewModel.getDeleteAreaVisible();
                    }
                    updateLiveDataRegistration(1, viewModelDeleteAreaVisible);

                if (viewModelDeleteAreaVisible != null) {
                    // read viewModel.deleteAreaVisible.getValue()
                    viewModelDeleteAreaVisibleGetValue = viewModelDeleteAreaVisible.getValue();
                }
            }
            // 0x1c combines post-enable (0x4), view model and full invalidation.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.postEnable
                        viewModelPostEnable = viewModel.getPostEnable();
                    }
                    updateLiveDataRegistration(2, viewModelPostEnable);

                if (viewModelPostEnable != null) {
                    // read viewModel.postEnable.getValue()
                    viewModelPostEnableGetValue = viewModelPostEnable.getValue();
                }
            }
        }

        // Only a full invalidation attaches the click callback and the text watcher, so they are
        // set once and kept across view-model changes.
        if ((dirtyFlags & 0x10L) != 0) {
            this.addImage.setOnClickListener(mCallback1);
            // The three text callbacks are null; only descriptionListener is installed, and it is
            // the path by which edits reach the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTags, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, descriptionListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // safeUnbox maps a null Boolean to false, so a missing view model or value disables
            // addImage.
            this.addImage.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(viewModelPostEnableGetValue));
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The same null-to-false rule passes false to setVisibleOrGone when the delete-area
            // value is missing.
            com.oracle.commonsdk.bindingadapter.VisibilityBindingAdapter.setVisibleOrGone(this.rootPanel, androidx.databinding.ViewDataBinding.safeUnbox(viewModelDeleteAreaVisibleGetValue));
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // When the view model or its LiveData is absent, a null description is passed on as
            // is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTags, viewModelDescriptionGetValue);
        }
    }

    @Override
    public final void onPositionClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        co.lanrozo.module.momment.image.ui.viewmodel.ImageUploadViewModel viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click with no view model set does nothing.
        if (viewModelJavaLangObjectNull) {
            viewModel.postImage();
        }
    }
}
