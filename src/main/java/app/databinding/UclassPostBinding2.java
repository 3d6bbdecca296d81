package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;

import co.lanrozo.module.uclass.post.ui.UclassPostBindingAdapters;
import co.lanrozo.module.uclass.post.ui.UclassPostViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.sylalor.android.R;

/**
 * Binding of activity_uclass_post (a course's post board). The view model's cover, title, join
 * and post counts are observed and written through UclassPostBindingAdapters: the cover into the
 * banner, the title into the expanded and the collapsed title, the counts into the two lines under
 * it.
 */
public class UclassPostBinding2 extends UclassPostBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 6);
        sViewsWithIds.put(R.id.collapsingToolbar, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.tabLayout, 9);
        sViewsWithIds.put(R.id.viewPager, 10);
        sViewsWithIds.put(R.id.frameContainer, 11);
    }

    // 0x1 title, 0x2 cover, 0x4 join, 0x8 post (local fields 0..3), 0x10 viewModel, 0x20 everything
    private long mDirtyFlags = -1L;

    public UclassPostBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private UclassPostBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
                , (AppBarLayout) bindings[6]
                , (CollapsingToolbarLayout) bindings[7]
                , (FrameLayout) bindings[11]
                , (ImageView) bindings[1]
                , (CoordinatorLayout) bindings[0]
                , (TabLayout) bindings[9]
                , (Toolbar) bindings[8]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (ViewPager) bindings[10]
        );
        this.bannerImage.setTag(null);
        this.coordinator.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        this.fourthText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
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
        // 28 is the generated id of the viewModel variable.
        if (28 == variableId) {
            setViewModel((UclassPostViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable UclassPostViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId < 0 || localFieldId > 3 || fieldId != 0) {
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
        UclassPostViewModel viewModel = mViewModel;
        Integer title = null;
        String cover = null;
        Integer join = null;
        Integer post = null;
        if ((dirtyFlags & 0x31L) != 0) {
            MutableLiveData<Integer> titleLiveData = viewModel != null ? viewModel.getTitleLiveData() : null;
            updateLiveDataRegistration(0, titleLiveData);
            if (titleLiveData != null) {
                title = titleLiveData.getValue();
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            MutableLiveData<String> coverLiveData = viewModel != null ? viewModel.getCoverLiveData() : null;
            updateLiveDataRegistration(1, coverLiveData);
            if (coverLiveData != null) {
                cover = coverLiveData.getValue();
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {
            MutableLiveData<Integer> joinLiveData = viewModel != null ? viewModel.getJoinLiveData() : null;
            updateLiveDataRegistration(2, joinLiveData);
            if (joinLiveData != null) {
                join = joinLiveData.getValue();
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {
            MediatorLiveData<Integer> postLiveData = viewModel != null ? viewModel.getPostLiveData() : null;
            updateLiveDataRegistration(3, postLiveData);
            if (postLiveData != null) {
                post = postLiveData.getValue();
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            UclassPostBindingAdapters.bindUclassTitle(this.firstText, title);
            UclassPostBindingAdapters.bindUclassTitle(this.secondText, title);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            UclassPostBindingAdapters.bindUclassCover(this.bannerImage, cover);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            UclassPostBindingAdapters.bindUclassJoin(this.thirdText, join);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            UclassPostBindingAdapters.bindUclassPost(this.fourthText, post);
        }
    }
}
