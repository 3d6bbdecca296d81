package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.lanrozo.module.duas.ui.viewmodel.DuasViewModel;
import co.rendavo.android.widget.stateview.StateView;

import com.oracle.commonsdk.sdk.mvvm.data.vo.Resource;
import com.oracle.commonsdk.sdk.mvvm.data.vo.Status;
import com.sylalor.android.R;

/**
 * Binding of fragment_duas_category (the duas home's "Category" tab): the state view follows the
 * status of viewModel.uiStatus (loading, content, retry on failure; retry calls viewModel.retry),
 * the refresh layout follows viewModel.isRefreshing and calls viewModel.refresh on a pull.
 */
public class DuasBindingImpl extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // recyclerView takes slot 3; slots 1 and 2 are the tagged state and refresh views, 0 the root
        sViewsWithIds.put(R.id.recyclerView, 3);
    }

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final StateView stateView;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    private final android.widget.LinearLayout root;

    @Bindable
    protected DuasViewModel mViewModel;

    public DuasBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DuasBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields: 0 is uiStatus, 1 is isRefreshing
        super(bindingComponent, root, 2);
        this.root = (android.widget.LinearLayout) bindings[0];
        this.stateView = (StateView) bindings[1];
        this.swipeRefreshLayout = (SwipeRefreshLayout) bindings[2];
        this.recyclerView = (RecyclerView) bindings[3];
        this.root.setTag(null);
        this.stateView.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
        if (28 == variableId) {
            setViewModel((DuasViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable DuasViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Nullable
    public DuasViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeField(0x1L, fieldId);
            case 1:
                return onChangeField(0x2L, fieldId);
        }
        return false;
    }

    private boolean onChangeField(long flag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= flag;
            }
            return true;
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
        final DuasViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<Resource<co.lanrozo.module.duas.data.model.DuasResponse>> viewModelUiStatus = null;
        androidx.lifecycle.MutableLiveData<Boolean> viewModelIsRefreshing = null;
        Status viewModelUiStatusStatus = null;
        boolean viewModelIsRefreshingUnboxed = false;

        if ((dirtyFlags & 0xfL) != 0) {
            if (viewModel != null) {
                // read viewModel.uiStatus
                viewModelUiStatus = viewModel.getUiStatus();
                // read viewModel.isRefreshing
                viewModelIsRefreshing = viewModel.isRefreshing();
            }
            updateLiveDataRegistration(0, viewModelUiStatus);
            updateLiveDataRegistration(1, viewModelIsRefreshing);
            if (viewModelUiStatus != null && viewModelUiStatus.getValue() != null) {
                // read viewModel.uiStatus.getValue().status
                viewModelUiStatusStatus = viewModelUiStatus.getValue().getStatus();
            }
            if (viewModelIsRefreshing != null) {
                // read safeUnbox(viewModel.isRefreshing.getValue())
                viewModelIsRefreshingUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRefreshing.getValue());
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            co.lanrozo.module.duas.ui.databinding.DailyDuasBindingKt.showState(this.stateView, viewModelUiStatusStatus, viewModelUiStatusStatus == Status.FAILED, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.swipeRefreshLayout.setRefreshing(viewModelIsRefreshingUnboxed);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.swipeRefreshLayout.setOnRefreshListener(viewModel == null ? null : () -> viewModel.getRefresh().invoke());
            this.stateView.setOnRetryListener(viewModel == null ? null : () -> viewModel.getRetry().invoke());
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.uiStatus
        flag 1 (0x2L): viewModel.isRefreshing
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
