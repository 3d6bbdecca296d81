package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import co.lanrozo.module.live.stream.ui.viewmodel.LiveProfileViewModel;
import co.rendavo.android.widget.AvatarView;
import co.rendavo.android.widget.DualButton;

/**
 * Data-binding base of dialog_live_profile, the profile card a live stream opens for a user: avatar,
 * name, identity, sign, the following, follower, likes and favorite counts, the follow button and
 * the host's manage (mute) action (ProfileInfoBinding binds it).
 */
public abstract class ProfileInfoBaseBinding extends ViewDataBinding {
  @NonNull
  public final DualButton followButton;

  @NonNull
  public final ImageView ivAccount;

  @NonNull
  public final AvatarView avatarView;

  /** Opens the mute / cancel-mute choices for the host. */
  @NonNull
  public final TextView ivReport;

  @NonNull
  public final LinearLayout identityLayout;

  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llFavorite;

  @NonNull
  public final LinearLayout llFollower;

  @NonNull
  public final LinearLayout llFollowing;

  @NonNull
  public final LinearLayout llLikes;

  @NonNull
  public final TextView identityText;

  @NonNull
  public final TextView tvFavourite;

  @NonNull
  public final TextView followerCountText;

  @NonNull
  public final TextView followingCountText;

  @NonNull
  public final TextView likesCountText;

  @NonNull
  public final TextView signText;

  @NonNull
  public final TextView userNameText;

  @Bindable
  protected LiveProfileViewModel viewModel;

  protected ProfileInfoBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DualButton followButton, ImageView ivAccount, AvatarView avatarView, TextView ivReport,
      LinearLayout identityLayout, LinearLayout llAction, LinearLayout llContainer,
      LinearLayout llFavorite, LinearLayout llFollower, LinearLayout llFollowing,
      LinearLayout llLikes, TextView identityText, TextView tvFavourite,
      TextView followerCountText, TextView followingCountText, TextView likesCountText,
      TextView signText, TextView userNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.followButton = followButton;
    this.ivAccount = ivAccount;
    this.avatarView = avatarView;
    this.ivReport = ivReport;
    this.identityLayout = identityLayout;
    this.llAction = llAction;
    this.llContainer = llContainer;
    this.llFavorite = llFavorite;
    this.llFollower = llFollower;
    this.llFollowing = llFollowing;
    this.llLikes = llLikes;
    this.identityText = identityText;
    this.tvFavourite = tvFavourite;
    this.followerCountText = followerCountText;
    this.followingCountText = followingCountText;
    this.likesCountText = likesCountText;
    this.signText = signText;
    this.userNameText = userNameText;
  }

  public abstract void setViewModel(@Nullable LiveProfileViewModel viewModel);

  @Nullable
  public LiveProfileViewModel getViewModel() {
    return viewModel;
  }
}
