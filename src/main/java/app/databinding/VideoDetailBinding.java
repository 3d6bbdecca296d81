/*
 * Concrete data binding for the video detail layout: it maps views and two included layouts,
 * observes five LiveData values of VideoDetailVideModel and pushes them into toolbarBinding, two
 * containers, imageThree and the refresh layout. Observable changes land in onFieldChange, which
 * sets one bit per source in mDirtyFlags; setViewModel sets 0x80 and invalidateAll sets 0x100.
 * executeBindings snapshots the bits, re-reads only the sources whose masks match, writes only the
 * matching views, then runs the pending bindings of the two contained bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner forward to those contained bindings as well.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sylalor.android.R;

public class VideoDetailBinding extends VideoDetailBinding5  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;

    @Nullable
    private static final android.util.SparseIntArray VIEW_IDS;

    static {
        // Slot 4, contentLayout, contains the two included layouts video_author_info and
        // layout_video_detail_action, whose bindings occupy slots 8 and 9 of the 20-slot array.
        INCLUDES = new ViewDataBinding.IncludedLayouts(20);
        INCLUDES.setIncludes(4,
            new String[] {"video_author_info", "layout_video_detail_action"},
            new int[] {8, 9},
            new int[] {R.layout.video_author_info,
                R.layout.layout_video_detail_action});
        // Plain views found by id fill slots 10 to 19; the lower slots come from the includes
        // above or are not looked up by id here.
        VIEW_IDS = new android.util.SparseIntArray();
        VIEW_IDS.put(R.id.ivMask, 10);
        VIEW_IDS.put(R.id.ivCover, 11);
        VIEW_IDS.put(R.id.llTitle, 12);
        VIEW_IDS.put(R.id.tvTitle, 13);
        VIEW_IDS.put(R.id.tvDescription, 14);
        VIEW_IDS.put(R.id.toolbar, 15);
        VIEW_IDS.put(R.id.rcvVideo, 16);
        VIEW_IDS.put(R.id.slFooter, 17);
        VIEW_IDS.put(R.id.svContent, 18);
        VIEW_IDS.put(R.id.flCommentContainer, 19);
    }
    @NonNull
    private final android.widget.FrameLayout containerFrame;
    /**
     * Null when slot 7 is empty after mapping; otherwise it wraps that view through
     * FrameRootBinding.bind.
     */
    @Nullable
    private final FrameRootBinding authorInfoBinding;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    public VideoDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, INCLUDES, VIEW_IDS));
    }
    private VideoDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 7 matches the slots 0 to 6 that onFieldChange dispatches on.
        super(bindingComponent, root, 7
            , (CardItemBinding2) bindings[9]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (FollowingAvatarBinding) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (co.rendavo.android.widget.smartrefreshwidget.SmartLoadmoreFooter) bindings[17]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (co.rendavo.android.widget.stateview.StateView) bindings[18]
            , (androidx.appcompat.widget.Toolbar) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (co.lanrozo.module.homepage.video.ui.widget.VideoPlayContainer) bindings[2]
            );
        // Marks toolbarBinding and emptyBinding as children of this binding, which this class then
        // drives from invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings.
        setContainedBinding(this.toolbarBinding);
        this.appBarLayout.setTag(null);
        this.leftContainer.setTag(null);
        this.imageThree.setTag(null);
        setContainedBinding(this.emptyBinding);
        // containerFrame and contentLayout are held only in this class, taken from slots 0 and 4,
        // and like the other bound views have their tags cleared.
        this.containerFrame = (android.widget.FrameLayout) bindings[0];
        this.containerFrame.setTag(null);
        this.authorInfoBinding = (bindings[7] != null) ? FrameRootBinding.bind((View) bindings[7]) : null;
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.contentLayout.setTag(null);
        this.refreshLayout.setTag(null);
        this.rightContainer.setTag(null);
        // setRootTag ties this binding to the root view; invalidateAll then replaces the all-ones
        // start value of mDirtyFlags with 0x100.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every mask in executeBindings, so the next pass re-reads every
                // source and rewrites every view; the contained bindings are invalidated too so
                // they rebind in the same pass.
                mDirtyFlags = 0x100L;
        }
        emptyBinding.invalidateAll();
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either contained binding counts, so a caller waiting for settled views
        // also waits for the included layouts.
        if (emptyBinding.hasPendingBindings()) {
            return true;
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 28 is accepted and routed to setViewModel; other ids return false.
        if (28 == variableId) {
            setViewModel((co.lanrozo.module.homepage.video.ui.viewmodel.VideoDetailVideModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The contained bindings get the same owner, which their own LiveData observation depends
        // on.
        super.setLifecycleOwner(lifecycleOwner);
        emptyBinding.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by slot: 0, 1, 3, 5 and 6 are the LiveData registered in executeBindings, 2
        // and 4 are the included bindings; each handler sets bit 1 shifted left by its slot (0x1
        // to 0x40) and returns true only for fieldId 0.
        switch (localFieldId) {
            case 0 :
                return onNoMoreDataChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onCardItemChanged((androidx.lifecycle.MutableLiveData<co.rendavo.android.network.model.response.CardItemData>) object, fieldId);
            case 2 :
                return onAuthorInfoChanged((FollowingAvatarBinding) object, fieldId);
            case 3 :
                return onNetConnectChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onActionChanged((CardItemBinding2) object, fieldId);
            case 5 :
                return onShowMoreChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onFinishLoadMoreChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onNoMoreDataChanged(androidx.lifecycle.LiveData<java.lang.Boolean> NoMoreData, int fieldId) {
        // fieldId 0 marks the whole value as changed; any other id returns false, so no rebind
        // follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onCardItemChanged(androidx.lifecycle.MutableLiveData<co.rendavo.android.network.model.response.CardItemData> CardItemLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onAuthorInfoChanged(FollowingAvatarBinding AuthorInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onNetConnectChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> NetConnectLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onActionChanged(CardItemBinding2 Action, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onShowMoreChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ShowMoreButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onFinishLoadMoreChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> FinishLoadMore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable co.lanrozo.module.homepage.video.ui.viewmodel.VideoDetailVideModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock, so a change arriving during the pass sets
        // fresh bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelNoMoreData = null;
        java.lang.Boolean viewModelNoMoreDataGetValue = null;
        boolean viewModelNoMoreDataGetValueUnbox = false;
        co.lanrozo.module.homepage.video.ui.viewmodel.VideoDetailVideModel viewModel = this.viewModel;
        co.rendavo.android.network.model.response.CardItemData viewModelCardItemLiveDataGetValue = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelLoadMore = null;
        boolean viewModelNetConnectLiveDataGetValueUnbox = false;
        boolean viewModelNetConnectLiveDataGetValueUnboxNot = false;
        java.lang.Boolean viewModelShowMoreButtonGetValue = null;
        boolean viewModelShowMoreButtonGetValueUnbox = false;
        java.lang.Boolean viewModelFinishLoadMoreGetValue = null;
        androidx.lifecycle.MutableLiveData<co.rendavo.android.network.model.response.CardItemData> viewModelCardItemLiveDataGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelNetConnectLiveData = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowMoreButtonGet = null;
        boolean viewModelFinishLoadMoreGetValueUnbox = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelFinishLoadMore = null;
        java.lang.Boolean viewModelNetConnectLiveDataGetValue = null;

        // 0x1eb joins the six read masks: every LiveData bit plus 0x80 and 0x100, leaving out 0x4
        // and 0x10, so a change reported only by an included binding reads nothing here.
        if ((dirtyFlags & 0x1ebL) != 0) {


            // Each block pairs one source bit with 0x180; e.g. when only netConnectLiveData
            // changes, dirtyFlags is 0x8, so only the 0x188 block runs and only the two containers
            // are rewritten.
            if ((dirtyFlags & 0x181L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.noMoreData
                        viewModelNoMoreData = viewModel.getNoMoreData();
                    }
                    // Registering slot 0 routes later noMoreData changes to onNoMoreDataChanged
                    // and swaps out any LiveData the slot watched before; with a null model, null
                    // is registered.
                    updateLiveDataRegistration(0, viewModelNoMoreData);


                    // A null LiveData leaves the value null, and safeUnbox below turns null into
                    // false.
                    if (viewModelNoMoreData != null) {
                        // read viewModel.noMoreData.getValue()
                        viewModelNoMoreDataGetValue = viewModelNoMoreData.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.noMoreData.getValue())
                    viewModelNoMoreDataGetValueUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNoMoreDataGetValue);
            }
            if ((dirtyFlags & 0x182L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.cardItemLiveData
                        viewModelCardItemLiveDataGet = viewModel.getCardItemLiveData();
                    }
                    updateLiveDataRegistration(1, viewModelCardItemLiveDataGet);


                    if (viewModelCardItemLiveDataGet != null) {
                        // read viewModel.cardItemLiveData.getValue()
                        viewModelCardItemLiveDataGetValue = viewModelCardItemLiveDataGet.getValue();
                    }
            }
            // loadMore is a plain function, not observed, so only a new model or a full
            // invalidation re-reads it.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadMore
                        viewModelLoadMore = viewModel.getLoadMore();
                    }
            }
            // The negation is computed once here so the write step can hand leftContainer the
            // opposite of rightContainer.
            if ((dirtyFlags & 0x188L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.netConnectLiveData
                        viewModelNetConnectLiveData = viewModel.getNetConnectLiveData();
                    }
                    updateLiveDataRegistration(3, viewModelNetConnectLiveData);


                    if (viewModelNetConnectLiveData != null) {
                        // read viewModel.netConnectLiveData.getValue()
                        viewModelNetConnectLiveDataGetValue = viewModelNetConnectLiveData.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.netConnectLiveData.getValue())
                    viewModelNetConnectLiveDataGetValueUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNetConnectLiveDataGetValue);


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.netConnectLiveData.getValue())
                    viewModelNetConnectLiveDataGetValueUnboxNot = !viewModelNetConnectLiveDataGetValueUnbox;
            }
            if ((dirtyFlags & 0x1a0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.showMoreButton
                        viewModelShowMoreButtonGet = viewModel.getShowMoreButton();
                    }
                    updateLiveDataRegistration(5, viewModelShowMoreButtonGet);


                    if (viewModelShowMoreButtonGet != null) {
                        // read viewModel.showMoreButton.getValue()
                        viewModelShowMoreButtonGetValue = viewModelShowMoreButtonGet.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showMoreButton.getValue())
                    viewModelShowMoreButtonGetValueUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowMoreButtonGetValue);
            }
            if ((dirtyFlags & 0x1c0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.finishLoadMore
                        viewModelFinishLoadMore = viewModel.getFinishLoadMore();
                    }
                    updateLiveDataRegistration(6, viewModelFinishLoadMore);


                    if (viewModelFinishLoadMore != null) {
                        // read viewModel.finishLoadMore.getValue()
                        viewModelFinishLoadMoreGetValue = viewModelFinishLoadMore.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.finishLoadMore.getValue())
                    viewModelFinishLoadMoreGetValueUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFinishLoadMoreGetValue);
            }
        }
        // The card item goes to toolbarBinding before executeBindingsOn below, so the include
        // shows it in this same pass.
        if ((dirtyFlags & 0x182L) != 0) {

                this.toolbarBinding.setCardItem(viewModelCardItemLiveDataGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // Exactly one container receives true: leftContainer gets the negated connection state
            // and rightContainer the state itself; a null value unboxes to false, so leftContainer
            // gets true.
            com.oracle.commonsdk.bindingadapter.VisibilityBindingAdapter.setVisible(this.leftContainer, viewModelNetConnectLiveDataGetValueUnboxNot);
            com.oracle.commonsdk.bindingadapter.VisibilityBindingAdapter.setVisible(this.rightContainer, viewModelNetConnectLiveDataGetValueUnbox);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            com.oracle.commonsdk.bindingadapter.VisibilityBindingAdapter.setVisible(this.imageThree, viewModelShowMoreButtonGetValueUnbox);
        }
        // The three refresh-layout calls each have their own mask, so a change to finishLoadMore
        // alone leaves the load-more listener and the no-more-data state untouched.
        if ((dirtyFlags & 0x1c0L) != 0) {

            com.oracle.commonsdk.bindingadapter.ListBindingAdapter.finishLoadMore(this.refreshLayout, viewModelFinishLoadMoreGetValueUnbox);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            com.oracle.commonsdk.bindingadapter.ListBindingAdapter.bindLoadMoreListener(this.refreshLayout, viewModelLoadMore);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            com.oracle.commonsdk.bindingadapter.ListBindingAdapter.setNoMoreData(this.refreshLayout, viewModelNoMoreDataGetValueUnbox);
        }
        // Children run after this binding's own writes, so values just pushed into them, such as
        // the card item, are applied now.
        executeBindingsOn(emptyBinding);
        executeBindingsOn(toolbarBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.noMoreData
        flag 1 (0x2L): viewModel.cardItemLiveData
        flag 2 (0x4L): authorInfo
        flag 3 (0x8L): viewModel.netConnectLiveData
        flag 4 (0x10L): mboundView8
        flag 5 (0x20L): viewModel.showMoreButton
        flag 6 (0x40L): viewModel.finishLoadMore
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
