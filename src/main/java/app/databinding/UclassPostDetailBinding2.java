/*
 * Binds a UclassPostDetailViewModel to a RecyclerView inside a SmartRefreshLayout. Six LiveData
 * values feed the items, single-item notifications, the refresh and load-more enabled flags, and
 * the finish-refresh and finish-load-more signals. The model's refresh and load-more functions
 * become the layout's listeners. Setting the model sets bit 64, a LiveData change sets its own
 * bit, and invalidateAll sets 128. executeBindings re-reads and re-registers only the values whose
 * own bit, or bit 64 or 128, is set, then applies them.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;


import co.lanrozo.module.uclass.post.ui.UclassPostDetailViewModel;

import com.oracle.commonsdk.bindingadapter.ListBindingAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import kotlin.Unit;

public class UclassPostDetailBinding2 extends UclassPostDetailBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap = null;
    // one bit per observed LiveData, then the view model bit and the invalidate-all bit
    private long dirtyFlags = -1L;

    public UclassPostDetailBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // Two slots: 0 is the SmartRefreshLayout and 1 is the RecyclerView.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, includes, viewIdMap));
    }

    private UclassPostDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 6 observed LiveData slots, matching cases 0 to 5 in onFieldChange.
        super(bindingComponent, view, 6
                , (RecyclerView) bindings[1]
                , (SmartRefreshLayout) bindings[0]
        );
        this.recyclerView.setTag(null);
        this.smartRefreshLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Bits by local field: notify 1, enable-refresh 2, finish-refresh 4, enable-load-more 8, item
     * list 16, finish-load-more 32. Each handler reacts only to fieldId 0, a change of the value
     * itself.
     */
    private boolean onChangeNotifyLiveData(androidx.lifecycle.MutableLiveData<Object> notifyLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEnableRefreshLiveData(androidx.lifecycle.MutableLiveData<Boolean> enableRefreshLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFinishRefreshLiveData(androidx.lifecycle.MutableLiveData<Boolean> finishRefreshLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEnableLoadMoreLiveData(androidx.lifecycle.MutableLiveData<Boolean> enableLoadMoreLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemListLiveData(androidx.lifecycle.MediatorLiveData<java.util.List<Object>> itemListLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFinishLoadMoreLiveData(androidx.lifecycle.MutableLiveData<Boolean> finishLoadMoreLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable ID 28 is the view model; any other ID returns false.
        if (28 == variableId) {
            setViewModel((UclassPostDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UclassPostDetailViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 64 is included in every read mask below, so a new model causes all six LiveData
            // and both functions to be fetched again.
            dirtyFlags |= 64L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ID equals the slot given to updateLiveDataRegistration in
        // executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeNotifyLiveData((androidx.lifecycle.MutableLiveData<Object>) object, fieldId);
            case 1:
                return onChangeEnableRefreshLiveData((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeFinishRefreshLiveData((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeEnableLoadMoreLiveData((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 4:
                return onChangeItemListLiveData((androidx.lifecycle.MediatorLiveData<java.util.List<Object>>) object, fieldId);
            case 5:
                return onChangeFinishLoadMoreLiveData((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        UclassPostDetailViewModel viewModel = this.mViewModel;
        kotlin.jvm.functions.Function0<Unit> viewModelRefresh = null;
        Object viewModelNotifyLiveDataGetValue = null;
        boolean viewModelEnableRefreshLiveDataGetValue = false;
        boolean viewModelFinishRefreshLiveDataGetValue = false;
        kotlin.jvm.functions.Function0<Unit> viewModelLoadMore = null;
        boolean viewModelEnableLoadMoreLiveDataGetValue = false;
        androidx.lifecycle.MutableLiveData<Object> viewModelNotifyLiveData = null;
        androidx.lifecycle.MutableLiveData<Boolean> viewModelFinishLoadMoreLiveData = null;
        androidx.lifecycle.MutableLiveData<Boolean> viewModelEnableRefreshLiveData = null;
        androidx.lifecycle.MutableLiveData<Boolean> viewModelEnableLoadMoreLiveData = null;
        java.util.List<Object> viewModelItemListLiveDataGetValue = null;
        androidx.lifecycle.MediatorLiveData<java.util.List<Object>> viewModelItemListLiveData = null;
        boolean viewModelFinishLoadMoreLiveDataGetValue = false;
        androidx.lifecycle.MutableLiveData<Boolean> viewModelFinishRefreshLiveData = null;
        // 0xff covers all eight bits, so nothing is read on a pass with no dirty bits.
        if ((dirtyFlags & 0xffL) != 0) {
            // 0xc0 is view model or invalidate-all. refresh and loadMore are plain functions, not
            // LiveData, so they are re-read only when the model is replaced or everything is
            // invalidated.
            if ((dirtyFlags & 0xc0L) != 0) {
                {
                    if (viewModel != null) {
                        // read viewModel.getRefresh()
                        viewModelRefresh = viewModel.getRefresh();
                        // read viewModel.getLoadMore()
                        viewModelLoadMore = viewModel.getLoadMore();
                    }
                }
            }
            // Each LiveData mask is 0xc0 plus its own bit, for example 0xc1 here and 0xe0 for
            // finish-load-more. If only finish-refresh changes, the flags are 0x4 and only the
            // 0xc4 branch matches, so only finishRefresh is re-read and applied.
            if ((dirtyFlags & 0xc1L) != 0) {
                {
                    viewModelNotifyLiveData = viewModel != null
                            ? viewModel.getNotifyLiveData() : null;
                    updateLiveDataRegistration(0, viewModelNotifyLiveData);
                    if (viewModelNotifyLiveData != null) {
                        // The notify value is passed to notifyItem as it stands, which may be
                        // null.
                        viewModelNotifyLiveDataGetValue = viewModelNotifyLiveData.getValue();
                    }
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                {
                    viewModelEnableRefreshLiveData = viewModel != null
                            ? viewModel.getEnableRefresh() : null;
                    updateLiveDataRegistration(1, viewModelEnableRefreshLiveData);
                    if (viewModelEnableRefreshLiveData != null) {
                        // safeUnbox maps a null Boolean to false, so an unset flag disables
                        // refresh.
                        viewModelEnableRefreshLiveDataGetValue = ViewDataBinding.safeUnbox(viewModelEnableRefreshLiveData.getValue());
                    }
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                {
                    viewModelFinishRefreshLiveData = viewModel != null
                            ? viewModel.getFinishRefresh() : null;
                    updateLiveDataRegistration(2, viewModelFinishRefreshLiveData);
                    if (viewModelFinishRefreshLiveData != null) {
                        viewModelFinishRefreshLiveDataGetValue = ViewDataBinding.safeUnbox(viewModelFinishRefreshLiveData.getValue());
                    }
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                {
                    viewModelEnableLoadMoreLiveData = viewModel != null
                            ? viewModel.getEnableLoadMore() : null;
                    updateLiveDataRegistration(3, viewModelEnableLoadMoreLiveData);
                    if (viewModelEnableLoadMoreLiveData != null) {
                        viewModelEnableLoadMoreLiveDataGetValue = ViewDataBinding.safeUnbox(viewModelEnableLoadMoreLiveData.getValue());
                    }
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                {
                    viewModelItemListLiveData = viewModel != null
                            ? viewModel.getItemListLiveData() : null;
                    updateLiveDataRegistration(4, viewModelItemListLiveData);
                    if (viewModelItemListLiveData != null) {
                        viewModelItemListLiveDataGetValue = viewModelItemListLiveData.getValue();
                    }
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                {
                    viewModelFinishLoadMoreLiveData = viewModel != null
                            ? viewModel.getFinishLoadMore() : null;
                    updateLiveDataRegistration(5, viewModelFinishLoadMoreLiveData);
                    if (viewModelFinishLoadMoreLiveData != null) {
                        viewModelFinishLoadMoreLiveDataGetValue = ViewDataBinding.safeUnbox(viewModelFinishLoadMoreLiveData.getValue());
                    }
                }
            }
        }
        // Within one pass the item notification is applied before the list is rebound, and
        // finish-refresh is applied last.
        if ((dirtyFlags & 0xc1L) != 0) {
            ListBindingAdapter.notifyItem(this.recyclerView, viewModelNotifyLiveDataGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            ListBindingAdapter.bindItems(this.recyclerView, viewModelItemListLiveDataGetValue);
        }
        // Auto refresh runs only on bit 0x80. The constructor's invalidateAll triggers it on the
        // first pass, even if no model is set yet. setViewModel alone sets 0x40, and 0x40 & 0x80
        // is 0, so replacing the model does not auto refresh.
        if ((dirtyFlags & 0x80L) != 0) {
            ListBindingAdapter.autoRefresh(this.smartRefreshLayout, true);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            ListBindingAdapter.setLoadMoreEnabled(this.smartRefreshLayout, viewModelEnableLoadMoreLiveDataGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            ListBindingAdapter.setRefreshEnabled(this.smartRefreshLayout, viewModelEnableRefreshLiveDataGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            ListBindingAdapter.finishLoadMore(this.smartRefreshLayout, viewModelFinishLoadMoreLiveDataGetValue);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // The listeners are rebound only on a model change or invalidateAll; with a null model
            // both functions are passed as null.
            ListBindingAdapter.bindLoadMoreListener(this.smartRefreshLayout, viewModelLoadMore);
            ListBindingAdapter.bindRefreshListener(this.smartRefreshLayout, viewModelRefresh);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            ListBindingAdapter.finishRefresh(this.smartRefreshLayout, viewModelFinishRefreshLiveDataGetValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including the initial -1 before the constructor's
            // invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only 0x80 is enough for a full pass, because every read and apply mask
            // includes it, and it is also what triggers autoRefresh.
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }
}
