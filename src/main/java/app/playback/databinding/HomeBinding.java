package app.playback.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import pk.BR;
import lorrevik.com.muslim.android.R;
import lorrevik.com.muslim.android.feature.home.HomeViewModel;
import lorrevik.com.muslim.android.utils.widget.LorrevikWebview;

/**
 * Binds the podcast home layout (activity_lorrevik_home) to a HomeViewModel: the web page, the
 * loading indicator (shown while loadingLive is true) and the no-connection view (visibilityLive).
 * Bit 0 marks loadingLive, bit 1 visibilityLive, bit 2 the view model, bit 3 a full rebind.
 */
public class HomeBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /** Views found by id: slots 3 and 4. Slots 1 and 2 are found through their binding tags. */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webView, 3);
        sViewsWithIds.put(R.id.playbackStickyFragment, 4);
    }

    @NonNull
    public final View rootLayout;
    @NonNull
    public final ProgressBar loadingView;
    @NonNull
    public final View noConnectionView;
    @NonNull
    public final LorrevikWebview webView;

    @Bindable
    @Nullable
    protected HomeViewModel viewModel;

    private long mDirtyFlags = -1L;

    public HomeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private HomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2);
        this.rootLayout = (View) bindings[0];
        this.loadingView = (ProgressBar) bindings[1];
        this.noConnectionView = (View) bindings[2];
        this.webView = (LorrevikWebview) bindings[3];
        this.rootLayout.setTag(null);
        this.loadingView.setTag(null);
        this.noConnectionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static HomeBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<HomeBinding>inflateInternal(inflater, R.layout.activity_lorrevik_home, null, false, null);
    }

    @Nullable
    public HomeViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(@Nullable HomeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((HomeViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId != BR.all || localFieldId < 0 || localFieldId > 1) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeViewModel viewModel = this.viewModel;
        // 0xd: loading changed, a new view model or a full rebind.
        if ((dirtyFlags & 0xdL) != 0) {
            LiveData<Boolean> data = viewModel != null ? viewModel.getLoadingLive() : null;
            updateLiveDataRegistration(0, data);
            boolean loading = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            this.loadingView.setVisibility(loading ? View.VISIBLE : View.GONE);
        }
        // 0xe: visibility changed, a new view model or a full rebind. No value yet shows the view.
        if ((dirtyFlags & 0xeL) != 0) {
            LiveData<Integer> data = viewModel != null ? viewModel.getVisibilityLive() : null;
            updateLiveDataRegistration(1, data);
            this.noConnectionView.setVisibility(ViewDataBinding.safeUnbox(data != null ? data.getValue() : null));
        }
    }
}
