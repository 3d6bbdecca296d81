/*
 * Binds a topic screen showing a header image, a title and a state view above a list, driven by a
 * TopicDuasViewModel. Setting the view model, or a change in any of the four LiveData it exposes,
 * ORs a bit into mDirtyFlags and leads to a rebind. executeBindings then snapshots and clears the
 * flags, re-registers observers on the view model's current LiveData, and updates only the views
 * whose masks overlap the dirty bits. The header image and title follow the topic data, while the
 * state view follows view, empty and retry status.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import co.lanrozo.module.duas.data.model.TopicDuas;
import co.lanrozo.module.duas.ui.viewmodel.TopicDuasViewModel;

import com.sylalor.android.R;
import com.oracle.commonsdk.bindingadapter.BindingAdapter2;
import com.oracle.commonsdk.sdk.mvvm.data.vo.Status;

public class TopicDuasBinding3 extends TopicDuasBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the id-bearing views are listed, from slot 4 up; slots 0 to 3 (root, topic image,
        // title text, state view) are filled from the layout's binding tags, giving an array of 8.
        sViewsWithIds.put(R.id.appbar, 4);
        sViewsWithIds.put(R.id.collapseLayout, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView topicImage;

    // General Methods
    @Override
    public void setViewModel(@Nullable TopicDuasViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Flag 4 lies in both the 0x3b and 0x34 masks, so a new view model refreshes the state
            // view, image and title together.
            mDirtyFlags |= 0x10L; // 0b10000L
        }
        // 28 matches the variable id accepted by setVariable.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (28 == variableId) {
            setViewModel((TopicDuasViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used in updateLiveDataRegistration: 0 view status, 1 empty
        // status, 2 topic data, 3 retry status; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewStatus((LiveData<Status>) object, fieldId);
            case 1 :
                return onChangeEmptyStatus((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeTopicDuaLiveData((MutableLiveData<TopicDuas>) object, fieldId);
            case 3 :
                return onChangeRetryStatus((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewStatus(LiveData<Status> ViewStatus, int fieldId) {
        // fieldId 0 signals a new LiveData value; returning true after setting bit 0 lets the
        // caller schedule a rebind, while other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyStatus(LiveData<Boolean> EmptyStatus, int fieldId) {
        // Same pattern for empty status, recorded in bit 1 (0x2).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopicDuaLiveData(MutableLiveData<TopicDuas> TopicDuaLiveData, int fieldId) {
        // Topic data changes set bit 2 (0x4), which only the 0x34 mask includes, so the state view
        // is not re-bound for them.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRetryStatus(LiveData<Boolean> RetryStatus, int fieldId) {
        // Retry status uses bit 3 (0x8), part of the 0x3b mask that drives the state view.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    // this is used for Data Binding
    public TopicDuasBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private TopicDuasBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData observer slots, matching registration slots 0 to 3 used in
        // executeBindings.
        super(bindingComponent, root, 4
            ,(com.google.android.material.appbar.AppBarLayout) bindings[4]
            ,(com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
            ,(androidx.recyclerview.widget.RecyclerView) bindings[7]
            ,(co.rendavo.android.widget.stateview.StateView) bindings[3]
            ,(co.rendavo.android.module.quran.view.TouchableToolbar) bindings[6]
            ,(android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.topicImage = (android.widget.ImageView) bindings[1];
        this.topicImage.setTag(null);
        // stateView and titleText are superclass fields filled from slots 3 and 2; their tags are
        // cleared like those of the locally held views.
        this.stateView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change arriving during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        co.lanrozo.module.duas.ui.viewmodel.TopicDuasViewModel viewModel = this.mViewModel;
        com.oracle.commonsdk.sdk.mvvm.data.vo.Status viewStatusViewModelViewStatusGetValue = null;
        java.lang.String topicDuaLiveDataImageUrl = null;
        java.lang.Boolean retryStatusViewModelRetryStatusGetValue = null;
        boolean retryStatusViewModelRetryStatusGetValueViewDataBindingSafeUnboxRetryStatusViewModelRetryStatusGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> emptyStatusViewModelEmptyStatus = null;
        java.lang.String topicDuaLiveDataTopicTitle = null;
        co.lanrozo.module.duas.data.model.TopicDuas topicDuaLiveDataValue = null;
        androidx.lifecycle.LiveData<com.oracle.commonsdk.sdk.mvvm.data.vo.Status> viewStatusViewModelViewStatus = null;
        androidx.lifecycle.MutableLiveData<co.lanrozo.module.duas.data.model.TopicDuas> topicDuaLiveData = null;
        boolean emptyStatusViewModelEmptyStatusGetValueViewDataBindingSafeUnboxEmptyStatusViewModelEmptyStatusGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> retryStatusViewModelRetryStatus = null;
        java.lang.Boolean emptyStatusViewModelEmptyStatusGetValue = null;

        // 0x3f covers flags 0 to 5; with none set, every local keeps its default and neither
        // update block below runs.
        if ((dirtyFlags & 0x3fL) != 0) {


            // read viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);


            // 0x3b is view, empty and retry status plus view model and invalidate all; for
            // example, flags 0x4 alone give 0x4 & 0x3b = 0, so the status reads are skipped. A
            // null LiveData or value yields null, and safeUnbox then turns a null Boolean into
            // false.
            if ((dirtyFlags & 0x3bL) != 0) {



                    // read viewModel != null ? viewModel.getViewStatus() : null
                    viewStatusViewModelViewStatus = (viewModelJavaLangObjectNull) ? (viewModel.getViewStatus()) : (null);
                    // read viewModel != null ? viewModel.getEmptyStatus() : null
                    emptyStatusViewModelEmptyStatus = (viewModelJavaLangObjectNull) ? (viewModel.getEmptyStatus()) : (null);
                    // read viewModel != null ? viewModel.getRetryStatus() : null
                    retryStatusViewModelRetryStatus = (viewModelJavaLangObjectNull) ? (viewModel.getRetryStatus()) : (null);


                    // Registering with the current LiveData moves each slot's observer to the
                    // object the view model now returns; a null argument drops the observer for
                    // that slot.
                    updateLiveDataRegistration(0, viewStatusViewModelViewStatus);
                    updateLiveDataRegistration(1, emptyStatusViewModelEmptyStatus);
                    updateLiveDataRegistration(3, retryStatusViewModelRetryStatus);


                    // read viewModel.getViewStatus()
                    viewStatusViewModelViewStatusGetValue = (viewStatusViewModelViewStatus != null) ? (viewStatusViewModelViewStatus.getValue()) : (null);
                    // read viewModel.getEmptyStatus()
                    emptyStatusViewModelEmptyStatusGetValue = (emptyStatusViewModelEmptyStatus != null) ? (emptyStatusViewModelEmptyStatus.getValue()) : (null);
                    // read viewModel.getRetryStatus()
                    retryStatusViewModelRetryStatusGetValue = (retryStatusViewModelRetryStatus != null) ? (retryStatusViewModelRetryStatus.getValue()) : (null);



                // read ViewDataBinding.safeUnbox(viewModel.getEmptyStatus())
                emptyStatusViewModelEmptyStatusGetValueViewDataBindingSafeUnboxEmptyStatusViewModelEmptyStatusGetValue = ViewDataBinding.safeUnbox(emptyStatusViewModelEmptyStatusGetValue);
                // read ViewDataBinding.safeUnbox(viewModel.getRetryStatus())
                retryStatusViewModelRetryStatusGetValueViewDataBindingSafeUnboxRetryStatusViewModelRetryStatusGetValue = ViewDataBinding.safeUnbox(retryStatusViewModelRetryStatusGetValue);
            }
            // 0x34 is topic data, view model and invalidate all; for example, flags 0x1 give 0x1 &
            // 0x34 = 0, which leaves the image and title alone.
            if ((dirtyFlags & 0x34L) != 0) {


                    // read viewModel != null ? viewModel.getTopicDuaLiveData() : null
                    topicDuaLiveData = (viewModelJavaLangObjectNull) ? (viewModel.getTopicDuaLiveData()) : (null);


                    updateLiveDataRegistration(2, topicDuaLiveData);


                    // read viewModel.getTopicDuaLiveData()
                    topicDuaLiveDataValue = (topicDuaLiveData != null) ? (topicDuaLiveData.getValue()) : (null);


                // With no topic value yet, imageUrl and topicTitle stay null and are passed on as
                // null below.
                if ((topicDuaLiveDataValue) != (null)) {


                        // read topicDuaLiveData.value.imageUrl
                        topicDuaLiveDataImageUrl = topicDuaLiveDataValue.getImageUrl();
                        // read topicDuaLiveData.value.topicTitle
                        topicDuaLiveDataTopicTitle = topicDuaLiveDataValue.getTopicTitle();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x34L) != 0) {
            // Uses the same 0x34 mask as the reads above, so the image and title are only set from
            // values just read in this pass.
            BindingAdapter2.loadImage(this.topicImage, topicDuaLiveDataImageUrl, null, R.drawable.placeholder_grey);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, topicDuaLiveDataTopicTitle);
        }
        if ((dirtyFlags & 0x3bL) != 0) {
            // showState receives the status value, then retry, then empty, in that order; both
            // booleans are false when their LiveData or value is null.
            co.lanrozo.module.duas.ui.databinding.DailyDuasBindingKt.showState(this.stateView, viewStatusViewModelViewStatusGetValue, retryStatusViewModelRetryStatusGetValueViewDataBindingSafeUnboxRetryStatusViewModelRetryStatusGetValue, emptyStatusViewModelEmptyStatusGetValueViewDataBindingSafeUnboxEmptyStatusViewModelEmptyStatusGetValue);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 5 (0x20), which lies in both 0x3b and 0x34, so the next
                // executeBindings re-reads and re-binds every view.
                mDirtyFlags = 0x20L;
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

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewStatus
        flag 1 (0x2L): emptyStatus
        flag 2 (0x4L): topicDuaLiveData
        flag 3 (0x8L): retryStatus
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
