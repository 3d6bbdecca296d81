/*
 * Binds the live home screen, feeding the view model's item list into the RecyclerView and driving
 * the SmartRefreshLayout's refresh state, load-more state and listeners. Setting the view model,
 * or a change in one of its three observed LiveData values, sets a bit in mDirtyFlags and requests
 * a rebind. executeBindings takes a copy of the bits and clears them, then re-reads only the
 * values those bits cover. It re-registers the LiveData observers and calls ListBindingAdapter for
 * each affected target. The bits are 0x1 finishRefresh, 0x2 itemList, 0x4 finishLoadMore, 0x8 view
 * model and 0x10 full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.UnitCallback;
import co.lanrozo.module.live.home.ui.viewmodel.LiveHomeViewModel;

import com.sylalor.android.R;
import com.oracle.commonsdk.bindingadapter.ListBindingAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

public class LiveHomeBinding extends FragmentLiveHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Slots 3 to 5 are found by id. Slots 0 to 2 (root, refresh layout, RecyclerView) come
        // from binding tags, which the constructor clears.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 3);
        viewsWithIds.put(R.id.tvTitle, 4);
        viewsWithIds.put(R.id.tvAdd, 5);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public LiveHomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    private LiveHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed LiveData fields, matching the onFieldChange cases.
        super(bindingComponent, root, 3
            , (RecyclerView) bindings[2]
            , (SmartRefreshLayout) bindings[1]
            , (Toolbar) bindings[3]
            , (ImageView) bindings[5]
            , (TextView) bindings[4]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask tested in executeBindings, so a full invalidation
                // re-reads everything. It is also the only path that calls setRefreshEnabled.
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
            setViewModel((LiveHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LiveHomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every view-model mask (0x18, 0x19, 0x1a, 0x1c), so a new view model
            // re-reads the listeners and all three LiveData values. notifyPropertyChanged(28)
            // tells observers of this variable before the rebind is requested.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id is the slot given to updateLiveDataRegistration: 0 for
        // finishRefresh, 1 for itemList, 2 for finishLoadMore.
        switch (localFieldId) {
            case 0 :
                return onChangeFinishRefresh((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeItemList((MediatorLiveData<List<Object>>) object, fieldId);
            case 2 :
                return onChangeFinishLoadMore((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFinishRefresh(MutableLiveData<Boolean> FinishRefresh, int fieldId) {
        // Only fieldId 0, a whole-value change, sets the matching bit and returns true, which
        // makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemList(MediatorLiveData<List<Object>> ItemList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFinishLoadMore(MutableLiveData<Boolean> FinishLoadMore, int fieldId) {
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
            // Copying and zeroing under the lock means a change arriving during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Boolean> finishRefresh = null;
        boolean finishRefreshValue = false;
        LiveData<Boolean> finishLoadMore = null;
        boolean finishLoadMoreValue = false;
        LiveData<List<Object>> itemList = null;
        List<Object> itemListValue = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelRefresh = null;
        LiveHomeViewModel viewModel = this.mViewModel;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelLoadMore = null;

        // 0x1f covers every bit, so any dirty state enters the read phase.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    // read viewModel.refresh
                    viewModelRefresh = viewModel.getRefresh();
                    // read viewModel.loadMore
                    viewModelLoadMore = viewModel.getLoadMore();
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.finishRefresh
                    finishRefresh = viewModel.getFinishRefresh();
                }
                // Registering in slot 0 observes the current LiveData in place of the old one.
                // With a null view model, null is registered and the observer is removed.
                // safeUnbox turns a null value into false.
                updateLiveDataRegistration(0, finishRefresh);
                // read viewModel.finishRefresh.getValue()
                finishRefreshValue = safeUnbox(finishRefresh != null ? finishRefresh.getValue() : null);
            }
            // Example: if only itemList changed, dirtyFlags is 0x2. ANDed with 0x18, 0x19 and 0x1c
            // it gives 0, but with 0x1a it gives 0x2, so only the item list is read and rebound.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemList
                    itemList = viewModel.getItemListLiveData();
                }
                updateLiveDataRegistration(1, itemList);
                // With no view model or no list, itemListValue stays null and null is passed to
                // bindItems.
                if (itemList != null) {
                    // read viewModel.itemList.getValue()
                    itemListValue = itemList.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.finishLoadMore
                    finishLoadMore = viewModel.getFinishLoadMore();
                }
                updateLiveDataRegistration(2, finishLoadMore);
                // read viewModel.finishLoadMore.getValue()
                finishLoadMoreValue = safeUnbox(finishLoadMore != null ? finishLoadMore.getValue() : null);
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            ListBindingAdapter.bindItems(this.recyclerView, itemListValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Refresh is enabled with a constant true, so this runs only on a full invalidation.
            ListBindingAdapter.setRefreshEnabled(this.refreshLayout, true);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            ListBindingAdapter.finishLoadMore(this.refreshLayout, finishLoadMoreValue);
        }
        // Both listeners are rebound when the view model is replaced or everything is invalidated.
        // With a null view model, both receive null.
        if ((dirtyFlags & 0x18L) != 0) {
            ListBindingAdapter.bindLoadMoreListener(this.refreshLayout, viewModelLoadMore);
            ListBindingAdapter.bindRefreshListener(this.refreshLayout, viewModelRefresh);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            ListBindingAdapter.finishRefresh(this.refreshLayout, finishRefreshValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
