package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import co.lanrozo.module.profile.main.viewmodel.ProfileMainViewModel;

/**
 * Data-binding base of layout_profile_info: the follower, following, likes and favorite rows of the
 * profile page with their count texts (ProfileStatsBinding binds them).
 */
public abstract class BaseProfileStatsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llFavorite;

  @NonNull
  public final LinearLayout llFollowers;

  @NonNull
  public final LinearLayout llFollowing;

  @NonNull
  public final LinearLayout llLikes;

  @NonNull
  public final TextView favoriteCountText;

  @NonNull
  public final TextView followerCountText;

  @NonNull
  public final TextView followingCountText;

  @NonNull
  public final TextView likesCountText;

  @Bindable
  protected ProfileMainViewModel viewModel;

  protected BaseProfileStatsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llFavorite, LinearLayout llFollowers, LinearLayout llFollowing,
      LinearLayout llLikes, TextView favoriteCountText, TextView followerCountText,
      TextView followingCountText, TextView likesCountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llFavorite = llFavorite;
    this.llFollowers = llFollowers;
    this.llFollowing = llFollowing;
    this.llLikes = llLikes;
    this.favoriteCountText = favoriteCountText;
    this.followerCountText = followerCountText;
    this.followingCountText = followingCountText;
    this.likesCountText = likesCountText;
  }

  public abstract void setViewModel(@Nullable ProfileMainViewModel viewModel);

  @Nullable
  public ProfileMainViewModel getViewModel() {
    return viewModel;
  }
}
