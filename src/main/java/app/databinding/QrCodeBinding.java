/*
 * Declares the binding contract for a QR code screen: final references to the avatar, the content
 * and share frames, the QR image, the toolbar and three text views. It also holds a bindable view
 * model that a subclass stores through setViewModel and that getViewModel returns.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import co.rendavo.android.widget.AvatarView;
import co.lanrozo.module.qrcode.viewmodel.QRCodeViewModel;

public abstract class QrCodeBinding extends ViewDataBinding {
  // views
  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final FrameLayout shareLayout;

  @NonNull
  public final ImageView qrImage;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView footerText;

  // variables
  @Bindable
  protected QRCodeViewModel mViewModel;

  /**
   * The local field count goes to ViewDataBinding first, then each view is assigned exactly as
   * passed, with no lookup or check here.
   */
  protected QrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarView avatarView, FrameLayout contentLayout, FrameLayout shareLayout, ImageView qrImage,
      Toolbar toolbar, TextView nameText, TextView subtitleText, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.contentLayout = contentLayout;
    this.shareLayout = shareLayout;
    this.qrImage = qrImage;
    this.toolbar = toolbar;
    this.nameText = nameText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
  }

  // General Methods
  public abstract void setViewModel(@Nullable QRCodeViewModel viewModel);

  /**
   * Returns the mViewModel field, which stays null until a subclass's setViewModel assigns it.
   */
  @Nullable
  public QRCodeViewModel getViewModel() {
    return mViewModel;
  }

}
