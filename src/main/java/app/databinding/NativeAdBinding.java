/*
 * Abstract data-binding base for a native ad layout that exposes eleven views as public final
 * fields. The constructor passes the binding component, root and local field count straight to
 * ViewDataBinding and stores each view argument in its field. It declares no variables and no
 * binding logic, so setting values and running bindings are left to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public abstract class NativeAdBinding extends ViewDataBinding {
  @NonNull
  public final NativeAdView adView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final View spacerView;

  @NonNull
  public final MediaView mediaView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView headlineText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final TextView callToActionText;

  @NonNull
  public final TextView storeText;

  /**
   * Views are assigned by position. Several parameters share a type (four TextViews and two
   * ImageViews), so a subclass that passes them in another order would compile and miswire the
   * fields.
   */
  protected NativeAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NativeAdView adView, CardView cardView, View spacerView, MediaView mediaView,
      ImageView iconImage, ImageView coverImage, TextView headlineText,
      ConstraintLayout contentLayout, TextView bodyText, TextView callToActionText,
      TextView storeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.cardView = cardView;
    this.spacerView = spacerView;
    this.mediaView = mediaView;
    this.iconImage = iconImage;
    this.coverImage = coverImage;
    this.headlineText = headlineText;
    this.contentLayout = contentLayout;
    this.bodyText = bodyText;
    this.callToActionText = callToActionText;
    this.storeText = storeText;
  }
}
