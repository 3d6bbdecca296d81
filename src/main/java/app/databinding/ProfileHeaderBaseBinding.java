package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import co.lanrozo.module.profile.main.viewmodel.ProfileMainViewModel;

/**
 * Data-binding base of layout_profile_main_title, the title bar of the profile page: back, scan
 * (camera), QR code and share buttons and the user name shown as the title (ProfileHeaderBinding
 * binds it).
 */
public abstract class ProfileHeaderBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  /** ivQRCode: shares the profile as a QR code. */
  @NonNull
  public final ImageView toggleBtnOn;

  /** ivScan: opens the camera to scan a QR code. */
  @NonNull
  public final ImageView ivCamera;

  /** ivShare: shares the invite link. */
  @NonNull
  public final ImageView toggleBtnOff;

  @NonNull
  public final TextView userNameText;

  @Bindable
  protected ProfileMainViewModel viewModel;

  protected ProfileHeaderBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView toggleBtnOn, ImageView ivCamera, ImageView toggleBtnOff,
      TextView userNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.toggleBtnOn = toggleBtnOn;
    this.ivCamera = ivCamera;
    this.toggleBtnOff = toggleBtnOff;
    this.userNameText = userNameText;
  }

  public abstract void setViewModel(@Nullable ProfileMainViewModel viewModel);

  @Nullable
  public ProfileMainViewModel getViewModel() {
    return viewModel;
  }
}
