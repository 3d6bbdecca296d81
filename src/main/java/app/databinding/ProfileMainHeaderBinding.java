package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import co.lanrozo.module.profile.main.viewmodel.ProfileMainViewModel;
import co.rendavo.android.widget.AvatarView;

/**
 * Data-binding base of layout_profile_main_header: avatar, name, unique id, certification, badges
 * and signature of the signed-in user on the profile page (ProfileMainBinding5 binds it).
 */
public abstract class ProfileMainHeaderBinding extends ViewDataBinding {
  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final ImageView ivCertification;

  @NonNull
  public final ImageView ivGoDetail;

  @NonNull
  public final ImageView ivBadge1;

  @NonNull
  public final ImageView ivBadge2;

  @NonNull
  public final ImageView ivBadge3;

  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final LinearLayout llAvatar;

  @NonNull
  public final LinearLayout llHeaderBadges;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvCertification;

  @NonNull
  public final TextView tvUniqueId;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvSign;

  @Bindable
  protected ProfileMainViewModel viewModel;

  protected ProfileMainHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarView avatarView, ImageView ivCertification, ImageView ivGoDetail, ImageView ivBadge1,
      ImageView ivBadge2, ImageView ivBadge3, LinearLayout llAccount, LinearLayout llAvatar,
      LinearLayout llHeaderBadges, LinearLayout rootLayout, TextView tvCertification,
      TextView tvUniqueId, TextView tvUserName, TextView tvSign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.ivCertification = ivCertification;
    this.ivGoDetail = ivGoDetail;
    this.ivBadge1 = ivBadge1;
    this.ivBadge2 = ivBadge2;
    this.ivBadge3 = ivBadge3;
    this.llAccount = llAccount;
    this.llAvatar = llAvatar;
    this.llHeaderBadges = llHeaderBadges;
    this.rootLayout = rootLayout;
    this.tvCertification = tvCertification;
    this.tvUniqueId = tvUniqueId;
    this.tvUserName = tvUserName;
    this.tvSign = tvSign;
  }

  public abstract void setViewModel(@Nullable ProfileMainViewModel viewModel);

  @Nullable
  public ProfileMainViewModel getViewModel() {
    return viewModel;
  }
}
