/*
 * Wraps one inflated view tree in typed fields so callers reach each view directly instead of
 * searching for it. inflate builds the tree from the activity_home_image_detail_stream layout and
 * hands it to bind. bind looks up each child by id in a fixed order and returns a binding only
 * when every lookup succeeds. On the first id it cannot find, it throws a NullPointerException
 * that names that id. The root is a LinearLayout, and it is exposed both through getRoot and as
 * llRoot.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.rendavo.android.widget.AvatarView;
import co.rendavo.android.widget.FollowingButton;
import co.rendavo.android.widget.stateview.StateView;

import com.sylalor.android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityHomeImageDetailBinding implements ViewBinding {
  /**
   * getRoot returns this view, and bind passes the same object as llRoot, so both refer to one
   * view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarView avatarMe;

  @NonNull
  public final FollowingButton btnFollow;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTransition;

  @NonNull
  public final LinearLayout llAvatar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final StateView stateView;

  @NonNull
  public final ConstraintLayout topbar;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final TextView tvUsername;

  private ActivityHomeImageDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarView avatarMe, @NonNull FollowingButton btnFollow, @NonNull ImageView ivBack,
      @NonNull ImageView ivTransition, @NonNull LinearLayout llAvatar,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout llRoot,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull StateView stateView,
      @NonNull ConstraintLayout topbar, @NonNull TextView tvFollow, @NonNull TextView tvLocation,
      @NonNull TextView tvRecommend, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.avatarMe = avatarMe;
    this.btnFollow = btnFollow;
    this.ivBack = ivBack;
    this.ivTransition = ivTransition;
    this.llAvatar = llAvatar;
    this.recyclerView = recyclerView;
    this.llRoot = llRoot;
    this.smartRefreshLayout = smartRefreshLayout;
    this.stateView = stateView;
    this.topbar = topbar;
    this.tvFollow = tvFollow;
    this.tvLocation = tvLocation;
    this.tvRecommend = tvRecommend;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeImageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is never added to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeImageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. The parent only supplies layout params,
    // and inflate then returns the layout's own root rather than the parent, which is the view
    // bind needs.
    View root = inflater.inflate(R.layout.activity_home_image_detail_stream, parent, false);
    if (attachToParent) {
      // The root is added here, after inflation, so the view handed to bind is still the layout's
      // root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeImageDetailBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after an early break it still names the view that
    // was not found.
    int id;
    // The block breaks out on the first null lookup. For example, if avatarMe is found but
    // btnFollow is not, id still holds btnFollow's id, no later id is checked, and the exception
    // below names btnFollow.
    missingId: {
      id = R.id.avatarMe;
      AvatarView avatarMe = ViewBindings.findChildViewById(rootView, id);
      if (avatarMe == null) {
        break missingId;
      }

      id = R.id.btnFollow;
      FollowingButton btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_transition;
      ImageView ivTransition = ViewBindings.findChildViewById(rootView, id);
      if (ivTransition == null) {
        break missingId;
      }

      id = R.id.llAvatar;
      LinearLayout llAvatar = ViewBindings.findChildViewById(rootView, id);
      if (llAvatar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // No lookup happens for llRoot: it is the root view itself, cast to LinearLayout. A layout
      // with a different top element fails here with a ClassCastException.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.stateView;
      StateView stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.topbar;
      ConstraintLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tvFollow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_recommend;
      TextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommend == null) {
        break missingId;
      }

      id = R.id.tvUsername;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned a view.
      return new ActivityHomeImageDetailBinding((LinearLayout) rootView, avatarMe, btnFollow,
          ivBack, ivTransition, llAvatar, recyclerView, llRoot, smartRefreshLayout, stateView,
          topbar, tvFollow, tvLocation, tvRecommend, tvUsername);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name
    // for the message, and the method throws rather than returning a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
