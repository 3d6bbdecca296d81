/*
 * Binds a ProfileMainViewModel to the profile main screen and keeps four contained child bindings
 * in step with it. setViewModel, invalidateAll and the onChange handlers reached through
 * onFieldChange record changes as bits in dirtyFlags. A rebind then runs executeBindings, which
 * reads and clears those bits under a lock and pushes only the affected values. The static block
 * tells mapBindings where views sit in the bindings array that the private constructor unpacks.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;

import app.callbacks.UnitCallback;

import co.lanrozo.module.profile.main.viewmodel.ProfileMainViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.sylalor.android.R;
import com.oracle.commonsdk.bindingadapter.ListBindingAdapter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ProfileMainBinding2 extends ProfileMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    private static final SparseIntArray viewIdMap;

    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    private final ConstraintLayout profileLayout;

    @NonNull
    private final LinearLayout infoLayout;

    /**
     * Bits: 0x1 BaseProfileStatsBinding, 0x2 ProfileMainBinding3, 0x4 ProfileHeaderBaseBinding,
     * 0x8 finish-refresh LiveData, 0x10 ProfileMainHeaderBinding, 0x20 view model, 0x40 full
     * invalidation. The initial -1 sets every bit until the constructor's invalidateAll replaces
     * it with 0x40.
     */
    private long dirtyFlags = -1L;

    public ProfileMainBinding2(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 15, includedLayouts, viewIdMap));
    }

    /**
     * Only index 0 sets the bit and returns true; any other index returns false. The four handlers
     * below follow the same pattern, each with its own bit.
     */
    private boolean onChangeInfo(BaseProfileStatsBinding info, int index) {
        if (index == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeHeader(ProfileMainHeaderBinding header, int index) {
        if (index == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeTitle(ProfileHeaderBaseBinding title, int index) {
        if (index == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeName(ProfileMainBinding3 name, int index) {
        if (index == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeFinishRefresh(MutableLiveData<Boolean> finishRefresh, int index) {
        if (index == 0) {
            synchronized (this) {
                dirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ProfileMainViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        // 28 is the variable id that setVariable routes to this setter; requestRebind then
        // schedules executeBindings to push the new view model.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared inside the lock, so changes recorded while the
            // bindings run set fresh bits for another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ProfileMainViewModel viewModel = this.viewModel;
        kotlin.jvm.functions.Function0<kotlin.Unit> unitCallback = null;
        LiveData finishRefreshLiveData = null;
        boolean finishRefreshValue = false;
        // 0x68 covers bits 0x8, 0x20 and 0x40. For example, a finish-refresh change alone sets
        // 0x8: 0x8 & 0x68 is nonzero, so the value is re-read, but 0x8 & 0x60 is zero, so the
        // refresh callback and the child view models stay as they were.
        if ((0x68L & dirtyFlags) != 0L) {
            if ((0x60L & dirtyFlags) != 0L) {
                if (viewModel != null) {
                    unitCallback = viewModel.getRefresh();
                }
            }
            if (viewModel != null) {
                finishRefreshLiveData = viewModel.getFinishRefreshLiveData();
            }
            // Registers the current LiveData under local field id 3, so its later value changes
            // reach onFieldChange case 3 and set bit 0x8.
            updateLiveDataRegistration(3, finishRefreshLiveData);
            if (finishRefreshLiveData != null) {
                // safeUnbox yields false for a null value, so an unset LiveData calls
                // finishRefresh with false.
                finishRefreshValue = safeUnbox((Boolean) finishRefreshLiveData.getValue());
            }
        }
        if ((dirtyFlags & 0x60L) != 0L) {
            headerView.setViewModel(viewModel);
            tabMenu.setViewModel(viewModel);
            pageContent.setViewModel(viewModel);
            sharePanel.setViewModel(viewModel);
            ListBindingAdapter.bindRefreshListener(refreshLayout, unitCallback);
        }
        if ((0x68L & dirtyFlags) != 0L) {
            ListBindingAdapter.finishRefresh(refreshLayout, finishRefreshValue);
        }
        // The four contained bindings run on every pass; bits 0x1, 0x2, 0x4 and 0x10 are not
        // tested anywhere in this method, so setting them only causes a rebind.
        executeBindingsOn(pageContent);
        executeBindingsOn(tabMenu);
        executeBindingsOn(headerView);
        executeBindingsOn(sharePanel);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (pageContent.hasPendingBindings()) return true;
        if (tabMenu.hasPendingBindings()) return true;
        if (headerView.hasPendingBindings()) return true;
        if (sharePanel.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x40 alone passes both the 0x60 and 0x68 tests in
            // executeBindings, so every value is recomputed.
            dirtyFlags = 0x40L;
        }
        pageContent.invalidateAll();
        tabMenu.invalidateAll();
        headerView.invalidateAll();
        sharePanel.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int index) {
        // Local field ids 0 to 4 map to bits 0x1, 0x2, 0x4, 0x8 and 0x10; unknown ids return
        // false.
        switch (localFieldId) {
            case 0: return onChangeInfo((BaseProfileStatsBinding) object, index);
            case 1: return onChangeName((ProfileMainBinding3) object, index);
            case 2: return onChangeTitle((ProfileHeaderBaseBinding) object, index);
            case 3: return onChangeFinishRefresh((MutableLiveData<Boolean>) object, index);
            case 4: return onChangeHeader((ProfileMainHeaderBinding) object, index);
            default: return false;
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        pageContent.setLifecycleOwner(owner);
        tabMenu.setLifecycleOwner(owner);
        headerView.setLifecycleOwner(owner);
        sharePanel.setLifecycleOwner(owner);
    }

    private ProfileMainBinding2(DataBindingComponent component, View view, Object[] bindings) {
        // The 5 is the number of observable local fields, ids 0 to 4 in onFieldChange. The bindings
        // indices follow viewIdMap and the include indices set up in the static block.
        super(component, view, 5, (AppBarLayout) bindings[12],
            (BaseProfileStatsBinding) bindings[7],
            (ProfileMainHeaderBinding) bindings[6],
            (ProfileHeaderBaseBinding) bindings[5],
            (ProfileMainBinding3) bindings[8],
            bindings[4] != null ? ProfileTraceBinding.bind((View) bindings[4]) : null,
            (LinearLayout) bindings[9],
            (MagicIndicator) bindings[13],
            (MaterialHeader) bindings[11],
            (SmartRefreshLayout) bindings[2],
            (Toolbar) bindings[10],
            (ViewPager2) bindings[14]);
        // setTag(null) clears the tag left on the view once it is stored in a field.
        this.infoLayout = (LinearLayout) bindings[3];
        this.infoLayout.setTag(null);
        setContainedBinding(this.tabMenu);
        setContainedBinding(this.headerView);
        setContainedBinding(this.pageContent);
        setContainedBinding(this.sharePanel);
        this.refreshLayout.setTag(null);
        this.profileLayout = (ConstraintLayout) bindings[1];
        this.profileLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // A full invalidation here makes the first executeBindings push every value.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = false;
        if (28 == variableId) {
            setViewModel((ProfileMainViewModel) variable);
            handled = true;
        }
        return handled;
    }

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(15);
        // Slot 1 holds the title include in slot 5, and slot 3 holds three includes in slots 6, 7
        // and 8; the private constructor reads these slots.
        includedLayouts.setIncludes(1, new String[]{"layout_profile_main_title"}, new int[]{5}, new int[]{R.layout.layout_profile_main_title});
        includedLayouts.setIncludes(3, new String[]{"layout_profile_main_header", "layout_profile_info", "layout_profile_name"}, new int[]{6, 7, 8}, new int[]{R.layout.layout_profile_main_header, R.layout.layout_profile_info, R.layout.layout_profile_name});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.layoutProfileTrace, 4);
        viewIdMap.put(R.id.llReportAd, 9);
        viewIdMap.put(R.id.toolbar, 10);
        viewIdMap.put(R.id.materialheader, 11);
        viewIdMap.put(R.id.appBarLayout, 12);
        viewIdMap.put(R.id.magicIndicator, 13);
        viewIdMap.put(R.id.viewPager, 14);
    }
}
