package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.rendavo.android.network.model.response.CardItemData;

/**
 * Data-binding base of the video's share panel: the included author row (video_author_info), the
 * WhatsApp, Facebook, Instagram, Twitter and replay buttons, their row and the divider
 * (VideoShareBinding binds them, in the order of its constructor call).
 */
public abstract class ShareBindingBase extends ViewDataBinding {
  @NonNull
  public final FollowingAvatarBinding videoAuthorInfo;

  @NonNull
  public final LinearLayout llFacebook;

  @NonNull
  public final LinearLayout llIns;

  @NonNull
  public final LinearLayout llReplay;

  @NonNull
  public final LinearLayout llTwitter;

  @NonNull
  public final LinearLayout llWhatsapp;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final View viewDivider;

  @Bindable
  protected CardItemData mCardItem;

  protected ShareBindingBase(@Nullable DataBindingComponent component, View root,
      int localFieldCount, FollowingAvatarBinding videoAuthorInfo, LinearLayout llFacebook,
      LinearLayout llIns, LinearLayout llReplay, LinearLayout llTwitter, LinearLayout llWhatsapp,
      LinearLayout shareLayout, View viewDivider) {
    super(component, root, localFieldCount);
    this.videoAuthorInfo = videoAuthorInfo;
    this.llFacebook = llFacebook;
    this.llIns = llIns;
    this.llReplay = llReplay;
    this.llTwitter = llTwitter;
    this.llWhatsapp = llWhatsapp;
    this.shareLayout = shareLayout;
    this.viewDivider = viewDivider;
  }

  public abstract void setCardItem(@Nullable CardItemData cardItem);
}
