package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import co.rendavo.android.widget.AvatarView;
import co.rendavo.android.widget.DualButton;
import co.rendavo.android.widget.stateview.StateView;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sylalor.android.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Holds the views of fragment_profile_detail (the profile page of ProfileDetailFragment): the
 * header (avatar, names, badges, counts, follow button) over the posts/live pager, and the top
 * bar with back, title, share and more.
 */
public final class FragmentProfileDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final View avatarBg;

  @NonNull
  public final TextView avatarLiveState;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final DualButton followButton;

  @NonNull
  public final ImageView ivAccount;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMedal1;

  @NonNull
  public final ImageView ivMedal2;

  @NonNull
  public final ImageView ivMedal3;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llHeaderBadges;

  @NonNull
  public final LayoutProfileDetailInfoBarBinding llInfoBar;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StateView stateView;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvBigTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvTopTitle;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentProfileDetailBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull View avatarBg, @NonNull TextView avatarLiveState, @NonNull AvatarView avatarView,
      @NonNull DualButton followButton, @NonNull ImageView ivAccount, @NonNull ImageView ivBack,
      @NonNull ImageView ivMedal1, @NonNull ImageView ivMedal2, @NonNull ImageView ivMedal3,
      @NonNull ImageView ivMore, @NonNull ImageView ivShare, @NonNull LinearLayout llHeaderBadges,
      @NonNull LayoutProfileDetailInfoBarBinding llInfoBar, @NonNull MagicIndicator magicIndicator,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull StateView stateView,
      @NonNull TextView tvAccount, @NonNull TextView tvBigTitle, @NonNull TextView tvContent,
      @NonNull TextView tvId, @NonNull TextView tvTopTitle, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.avatarBg = avatarBg;
    this.avatarLiveState = avatarLiveState;
    this.avatarView = avatarView;
    this.followButton = followButton;
    this.ivAccount = ivAccount;
    this.ivBack = ivBack;
    this.ivMedal1 = ivMedal1;
    this.ivMedal2 = ivMedal2;
    this.ivMedal3 = ivMedal3;
    this.ivMore = ivMore;
    this.ivShare = ivShare;
    this.llHeaderBadges = llHeaderBadges;
    this.llInfoBar = llInfoBar;
    this.magicIndicator = magicIndicator;
    this.refreshLayout = refreshLayout;
    this.stateView = stateView;
    this.tvAccount = tvAccount;
    this.tvBigTitle = tvBigTitle;
    this.tvContent = tvContent;
    this.tvId = tvId;
    this.tvTopTitle = tvTopTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileDetailBinding bind(@NonNull View rootView) {
    // After a break, this names the id that was not found.
    int id;
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.avatarBg;
      View avatarBg = ViewBindings.findChildViewById(rootView, id);
      if (avatarBg == null) {
        break missingId;
      }

      id = R.id.avatarLiveState;
      TextView avatarLiveState = ViewBindings.findChildViewById(rootView, id);
      if (avatarLiveState == null) {
        break missingId;
      }

      id = R.id.avatarView;
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.followButton;
      DualButton followButton = ViewBindings.findChildViewById(rootView, id);
      if (followButton == null) {
        break missingId;
      }

      id = R.id.ivAccount;
      ImageView ivAccount = ViewBindings.findChildViewById(rootView, id);
      if (ivAccount == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivMedal1;
      ImageView ivMedal1 = ViewBindings.findChildViewById(rootView, id);
      if (ivMedal1 == null) {
        break missingId;
      }

      id = R.id.ivMedal2;
      ImageView ivMedal2 = ViewBindings.findChildViewById(rootView, id);
      if (ivMedal2 == null) {
        break missingId;
      }

      id = R.id.ivMedal3;
      ImageView ivMedal3 = ViewBindings.findChildViewById(rootView, id);
      if (ivMedal3 == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.llHeaderBadges;
      LinearLayout llHeaderBadges = ViewBindings.findChildViewById(rootView, id);
      if (llHeaderBadges == null) {
        break missingId;
      }

      id = R.id.llInfoBar;
      View llInfoBarView = ViewBindings.findChildViewById(rootView, id);
      if (llInfoBarView == null) {
        break missingId;
      }
      LayoutProfileDetailInfoBarBinding llInfoBar = LayoutProfileDetailInfoBarBinding.bind(llInfoBarView);

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.stateView;
      StateView stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.tvAccount;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tvBigTitle;
      TextView tvBigTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBigTitle == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvId;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tvTopTitle;
      TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentProfileDetailBinding((FrameLayout) rootView, appBar, avatarBg,
          avatarLiveState, avatarView, followButton, ivAccount, ivBack, ivMedal1, ivMedal2, ivMedal3,
          ivMore, ivShare, llHeaderBadges, llInfoBar, magicIndicator, refreshLayout, stateView,
          tvAccount, tvBigTitle, tvContent, tvId, tvTopTitle, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
