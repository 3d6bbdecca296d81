package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sylalor.android.R;

/**
 * Binds VideoViewModel2 to the video post form: the title's tag list (hashTagList) shows while
 * viewModel.submitEnabled is true, the description's (hashTagContainer) while
 * viewModel.descriptionValid is; both collapse otherwise.
 */
public class VideoPostBinding extends VideoEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 and 2 are the tag lists bound by tag; the views looked up by id follow from 3,
        // so the array is sized 23.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewTop, 3);
        sViewsWithIds.put(R.id.viewBottom, 4);
        sViewsWithIds.put(R.id.etTitle, 5);
        sViewsWithIds.put(R.id.etContent, 6);
        sViewsWithIds.put(R.id.ivCover, 7);
        sViewsWithIds.put(R.id.ivClose, 8);
        sViewsWithIds.put(R.id.ivAdd, 9);
        sViewsWithIds.put(R.id.llTags, 10);
        sViewsWithIds.put(R.id.llContainer, 11);
        sViewsWithIds.put(R.id.progressBar, 12);
        sViewsWithIds.put(R.id.scrollView, 13);
        sViewsWithIds.put(R.id.tilInput, 14);
        sViewsWithIds.put(R.id.toolbar, 15);
        sViewsWithIds.put(R.id.viewDivider, 16);
        sViewsWithIds.put(R.id.tvTitle, 17);
        sViewsWithIds.put(R.id.tvSubmit, 18);
        sViewsWithIds.put(R.id.viewOverlay, 19);
        sViewsWithIds.put(R.id.clRoot, 20);
    }
    private long mDirtyFlags = -1L;

    public VideoPostBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private VideoPostBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are tracked: submitEnabled and descriptionValid, the two cases of
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[3]
            , (co.lanrozo.widget.HashTagContainer) bindings[2]
            , (android.view.View) bindings[4]
            , (co.lanrozo.widget.TagEditText) bindings[5]
            , (co.lanrozo.widget.TagEditText) bindings[6]
            , (co.rendavo.android.widget.AspectRatioImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (co.lanrozo.module.quran.share.view.DownloadProgressBar) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.ScrollView) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (co.lanrozo.widget.HashTagContainer) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[15]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[19]
            );
        ((android.view.View) bindings[0]).setTag(null);
        this.hashTagList.setTag(null);
        this.hashTagContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 rebinds everything; 0x1 and 0x2 are the two LiveData fields, 0x4 the view
                // model.
                mDirtyFlags = 0x8L;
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
            setViewModel((co.rendavo.android.module.video.VideoViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable co.rendavo.android.module.video.VideoViewModel2 ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
            case 1 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= (localFieldId == 0) ? 0x1L : 0x2L;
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
            mDirtyFlags = 0;
        }
        co.rendavo.android.module.video.VideoViewModel2 viewModel = this.viewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSubmitEnabled = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelDescriptionValid = null;
        java.lang.Boolean viewModelSubmitEnabledGetValue = null;
        java.lang.Boolean viewModelDescriptionValidGetValue = null;

        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                // read viewModel.submitEnabled
                viewModelSubmitEnabled = viewModel.getSubmitEnabled();
            }
            updateLiveDataRegistration(0, viewModelSubmitEnabled);
            if (viewModelSubmitEnabled != null) {
                viewModelSubmitEnabledGetValue = viewModelSubmitEnabled.getValue();
            }
            com.oracle.commonsdk.bindingadapter.VisibilityBindingAdapter.setVisibleOrGone(this.hashTagList, androidx.databinding.ViewDataBinding.safeUnbox(viewModelSubmitEnabledGetValue));
        }
        if ((dirtyFlags & 0xeL) != 0) {
            if (viewModel != null) {
                // read viewModel.descriptionValid
                viewModelDescriptionValid = viewModel.getDescriptionValid();
            }
            updateLiveDataRegistration(1, viewModelDescriptionValid);
            if (viewModelDescriptionValid != null) {
                viewModelDescriptionValidGetValue = viewModelDescriptionValid.getValue();
            }
            com.oracle.commonsdk.bindingadapter.VisibilityBindingAdapter.setVisibleOrGone(this.hashTagContainer, androidx.databinding.ViewDataBinding.safeUnbox(viewModelDescriptionValidGetValue));
        }
    }
}
