/*
 * Shows a profile's following, follower, likes and favorite counts by reading the profile LiveData
 * from a ProfileMainViewModel. Setting the view model, or a new profile value, marks a dirty bit
 * and requests a rebind. executeBindings then re-registers the LiveData observer and writes all
 * four counts through bindFormattedNumber. The setters, the LiveData callback and the binding pass
 * share the dirty flags, so every access goes through synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import co.lanrozo.db.entity.UserEntity;

import com.sylalor.android.R;

import profile.binding.ProfileBindingAdaptersKt;

public class ProfileStatsBinding extends BaseProfileStatsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    static {
        // Only the four rows are found by id (slots 5 to 8); the count text views in slots 1 to 4
        // are found through their binding tags.
        sViewsWithIds.put(R.id.ll_following, 5);
        sViewsWithIds.put(R.id.ll_follower, 6);
        sViewsWithIds.put(R.id.ll_likes, 7);
        sViewsWithIds.put(R.id.ll_favorite, 8);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public ProfileStatsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ProfileStatsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the profile LiveData.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The four expression views had their tags used for mapping; those tags are cleared now
        // that the views sit in fields.
        this.favoriteCountText.setTag(null);
        this.followerCountText.setTag(null);
        this.followingCountText.setTag(null);
        this.likesCountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the initial flag; every check in executeBindings masks with 0x7, so it
                // forces a full pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field, so any other id is ignored.
                return onProfileChanged((MediatorLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onProfileChanged(MediatorLiveData<UserEntity> ViewModelProfile, int fieldId) {
        switch (fieldId) {
            // fieldId 0 means the LiveData value changed; returning true lets the framework
            // schedule the rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable co.lanrozo.module.profile.main.viewmodel.ProfileMainViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 28 is the variable id for the view model, the same one checked in setVariable.
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (28 == variableId) {
            setViewModel((co.lanrozo.module.profile.main.viewmodel.ProfileMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so changes arriving during the pass are
        // kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        co.lanrozo.module.profile.main.viewmodel.ProfileMainViewModel viewModel = this.viewModel;
        long viewModelSelfFollowerCount = 0;
        long viewModelSelfFavoriteCount = 0;
        long viewModelSelfFollowingCount = 0;
        LiveData viewModelProfile = null;
        UserEntity viewModelSelf = null;
        long viewModelSelfLikesCount = 0;

        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.profileLiveData
                viewModelProfile = viewModel.getProfileLiveData();
            }
            // Registers on the current LiveData or, with null, drops the old registration, so
            // replacing the view model stops updates from the previous one.
            updateLiveDataRegistration(0, viewModelProfile);


            if (viewModelProfile != null) {
                // read viewModel.profileLiveData.getValue()
                viewModelSelf = (UserEntity) viewModelProfile.getValue();
            }


            // If the view model, its LiveData or the value is null, every count stays 0; e.g.
            // before the profile loads, all four views get bindFormattedNumber with 0.
            if (viewModelSelf != null) {
                // read viewModel.profileLiveData.getValue().follower_count
                viewModelSelfFollowerCount = viewModelSelf.getFollower_count();
                // read viewModel.profileLiveData.getValue().following_count
                viewModelSelfFollowingCount = viewModelSelf.getFollowing_count();
                // read viewModel.profileLiveData.getValue().favourite_count
                viewModelSelfFavoriteCount = viewModelSelf.getFavourite_count();
                // read viewModel.profileLiveData.getValue().likes_count
                viewModelSelfLikesCount = viewModelSelf.getLikes_count();
            }
        }
        // All four views are rewritten on any flag, since each count depends on the same profile
        // value.
        if ((dirtyFlags & 0x7L) != 0) {

            ProfileBindingAdaptersKt.bindFormattedNumber(this.favoriteCountText, viewModelSelfFavoriteCount);
            ProfileBindingAdaptersKt.bindFormattedNumber(this.followerCountText, viewModelSelfFollowerCount);
            ProfileBindingAdaptersKt.bindFormattedNumber(this.followingCountText, viewModelSelfFollowingCount);
            ProfileBindingAdaptersKt.bindFormattedNumber(this.likesCountText, viewModelSelfLikesCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.profileLiveData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
