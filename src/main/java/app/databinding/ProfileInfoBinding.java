/*
 * Binds the live profile header to a LiveProfileViewModel. It fills the name, sign, avatar,
 * identity, follow button and three counters from the user entity held in the view model's
 * user-info LiveData. Setting the model or invalidating sets a dirty bit and requests a rebind.
 * executeBindings reads the model, registers its LiveData as local field 0, and pushes every value
 * through binding adapters. Later changes to that LiveData reach onFieldChange, which sets bit
 * 0x1. Every check masks with 0x7, so any change re-reads and rebinds all views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.rendavo.android.widget.AvatarView;
import co.rendavo.android.widget.DualButton;
import co.lanrozo.module.live.stream.ui.viewmodel.LiveProfileViewModel;

import com.sylalor.android.R;

@SuppressWarnings("unchecked")
public class ProfileInfoBinding
  extends ProfileInfoBaseBinding
 {
  @Nullable private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
  /**
   * Slots 10 to 18 hold views with no binding expression. Slots 0 to 9 are the root and the views
   * that get values in executeBindings.
   */
  @Nullable private static final SparseIntArray viewIds;
  @NonNull private final RelativeLayout rootView;
  /**
   * Bits: 0x1 means the user-info LiveData changed, 0x2 means the view model was replaced, and 0x4
   * means invalidate all.
   */
  private long dirtyFlags = -1L;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.llContainer, 10);
    viewIds.put(R.id.ivAccount, 11);
    viewIds.put(R.id.llAction, 12);
    viewIds.put(R.id.ll_following, 13);
    viewIds.put(R.id.ll_follower, 14);
    viewIds.put(R.id.ll_likes, 15);
    viewIds.put(R.id.ll_favorite, 16);
    viewIds.put(R.id.tv_favourite, 17);
    viewIds.put(R.id.ivReport, 18);

  }

  public ProfileInfoBinding(@Nullable DataBindingComponent component, @NonNull View v) {
    // Nineteen slots, matching the highest index 18 plus one.
    this(component, v, mapBindings(component, v, 19, includedLayouts, viewIds));
  }
  private ProfileInfoBinding(DataBindingComponent component, View v, Object[] bindings) {
    // The local field count is 1 because only the user-info LiveData is observed, as local field
    // 0.
    super(component, v, 1
        , (DualButton) bindings[8]
        , (ImageView) bindings[11]
        , (AvatarView) bindings[9]
        , (android.widget.TextView) bindings[18]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[1]
        );
    this.followButton.setTag(null);
    this.avatarView.setTag(null);
    this.identityLayout.setTag(null);
    this.rootView = (android.widget.RelativeLayout) bindings[0];
    this.rootView.setTag(null);
    this.identityText.setTag(null);
    this.followerCountText.setTag(null);
    this.followingCountText.setTag(null);
    this.likesCountText.setTag(null);
    this.signText.setTag(null);
    this.userNameText.setTag(null);
    setRootTag(v);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns, dropping other pending bits. 0x4 alone still passes the 0x7 mask, so every
        // value is re-read.
        dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 10 is the id passed to notifyPropertyChanged in setViewModel. Other ids return false without
    // setting anything.
    if (10 == variableId) {
        setViewModel((LiveProfileViewModel) variable);
    }
    else {
        variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setViewModel(@Nullable LiveProfileViewModel ViewModel) {
    // A null model is allowed. The next pass then registers null for local field 0 and binds
    // defaults: null strings, and 0 for status, identity and counts.
    this.viewModel = ViewModel;
    synchronized(this) {
        dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId matches the index given to updateLiveDataRegistration. Only 0 is used, so any
    // other id is ignored.
    switch (localFieldId) {
        case 0 :
            return onUserInfoChanged((androidx.lifecycle.MutableLiveData<co.lanrozo.db.entity.UserEntity>) object, fieldId);
    }
    return false;
  }
  private boolean onUserInfoChanged(androidx.lifecycle.MutableLiveData<co.lanrozo.db.entity.UserEntity> UserInfo, int fieldId) {
    // fieldId 0 signals that the LiveData's value changed. Returning true makes the base binding
    // schedule a rebind, which sees bit 0x1.
    if (fieldId == 0) {
        synchronized(this) {
                dirtyFlags |= 0x1L;
            }
        return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears under the lock, so a LiveData update that lands during this pass keeps its
    // bit for the next one.
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    java.lang.String androidCoUmmaDbEntityUserEntitySign = null;
    java.lang.String androidCoUmmaDbEntityUserEntityAvatar = null;
    int viewModelUserInfoAndroidCoUmmaDbEntityUserEntityUserIdentity = 0;
    int viewModelUserInfoAndroidCoUmmaDbEntityUserEntityFollowStatus = 0;
    java.lang.String androidCoUmmaDbEntityUserEntityUserName = null;
    long viewModelUserInfoAndroidCoUmmaDbEntityUserEntityFollowingCount = 0;
    LiveProfileViewModel viewModel = this.viewModel;
    co.lanrozo.db.entity.UserEntity androidCoUmmaDbEntityUserEntity = null;
    long viewModelUserInfoAndroidCoUmmaDbEntityUserEntityLikesCount = 0;
    long viewModelUserInfoAndroidCoUmmaDbEntityUserEntityFollowerCount = 0;
    androidx.lifecycle.LiveData<co.lanrozo.db.entity.UserEntity> viewModelUserInfo = null;

    // Example: after setViewModel, the flags are 0x2 and 0x2 & 0x7 is 2, so the LiveData is
    // fetched and its current value read.
    if ((dirtyFlags & 0x7L) != 0) {
        if (viewModel != null) {
            // read viewModel.userInfo
            viewModelUserInfo = viewModel.getUserInfoLiveData();
        }
        // Registered on every pass, so a replaced view model's LiveData takes over the
        // observation. With a null model, null is passed.
        updateLiveDataRegistration(0, viewModelUserInfo);


        // A LiveData holding no value yet gives null here, which leaves every local at its
        // default.
        if (viewModelUserInfo != null) {
            // read viewModel.userInfo.getValue()
            androidCoUmmaDbEntityUserEntity = viewModelUserInfo.getValue();
        }


        if (androidCoUmmaDbEntityUserEntity != null) {
            // read viewModel.userInfo.getValue().Sign
            androidCoUmmaDbEntityUserEntitySign = androidCoUmmaDbEntityUserEntity.getSign();
            // read viewModel.userInfo.getValue().user_name
            androidCoUmmaDbEntityUserEntityUserName = androidCoUmmaDbEntityUserEntity.getUser_name();
            // read viewModel.userInfo.getValue().following_count
            viewModelUserInfoAndroidCoUmmaDbEntityUserEntityFollowingCount = androidCoUmmaDbEntityUserEntity.getFollowing_count();
            // read viewModel.userInfo.getValue().follow_status
            viewModelUserInfoAndroidCoUmmaDbEntityUserEntityFollowStatus = androidCoUmmaDbEntityUserEntity.getFollowStatus();
            // read viewModel.userInfo.getValue().avatar
            androidCoUmmaDbEntityUserEntityAvatar = androidCoUmmaDbEntityUserEntity.getAvatar();
            // read viewModel.userInfo.getValue().follower_count
            viewModelUserInfoAndroidCoUmmaDbEntityUserEntityFollowerCount = androidCoUmmaDbEntityUserEntity.getFollower_count();
            // read viewModel.userInfo.getValue().likes_count
            viewModelUserInfoAndroidCoUmmaDbEntityUserEntityLikesCount = androidCoUmmaDbEntityUserEntity.getLikes_count();
            // read viewModel.userInfo.getValue().user_identity
            viewModelUserInfoAndroidCoUmmaDbEntityUserEntityUserIdentity = androidCoUmmaDbEntityUserEntity.getUser_identity();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {

            // These adapters also run when no user is loaded, so they receive 0 for status and
            // identity and null for the avatar.
            live.binding.LiveBindingsKt.setFollowButtonState(this.followButton, viewModelUserInfoAndroidCoUmmaDbEntityUserEntityFollowStatus);
            app.follow.binding.FollowBindingAdaptersKt.bindHeadIcon(this.avatarView, androidCoUmmaDbEntityUserEntityAvatar);
            // The same identity int feeds three adapters: one on avatarView, one on identityLayout
            // and one on identityText.
            app.follow.binding.FollowBindingAdaptersKt.bindIdentity(this.avatarView, viewModelUserInfoAndroidCoUmmaDbEntityUserEntityUserIdentity);
            live.binding.LiveBindingsKt.setIdentityVisibleOrGone(this.identityLayout, viewModelUserInfoAndroidCoUmmaDbEntityUserEntityUserIdentity);
            live.binding.LiveBindingsKt.setIdentityText(this.identityText, viewModelUserInfoAndroidCoUmmaDbEntityUserEntityUserIdentity);
            // All three counters go through the same adapter, each with its own long value, which
            // defaults to 0.
            profile.binding.ProfileBindingAdaptersKt.bindFormattedNumber(this.followerCountText, viewModelUserInfoAndroidCoUmmaDbEntityUserEntityFollowerCount);
            profile.binding.ProfileBindingAdaptersKt.bindFormattedNumber(this.followingCountText, viewModelUserInfoAndroidCoUmmaDbEntityUserEntityFollowingCount);
            profile.binding.ProfileBindingAdaptersKt.bindFormattedNumber(this.likesCountText, viewModelUserInfoAndroidCoUmmaDbEntityUserEntityLikesCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signText, androidCoUmmaDbEntityUserEntitySign);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameText, androidCoUmmaDbEntityUserEntityUserName);
    }
  }
}
