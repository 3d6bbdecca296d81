package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Data-binding base of the home toolbar: search, premium, notification, profile and location buttons
 * (HomeToolbarBinding binds them, in the order of its constructor call).
 */
public abstract class HomeToolbarBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnGoPremium;

  @NonNull
  public final LinearLayout btnLocationOrigin;

  @NonNull
  public final ImageView btnNotification;

  @NonNull
  public final ImageView btnProfile;

  @NonNull
  public final ImageView locationOriginImg;

  @NonNull
  public final LinearLayout newHomeToolbarSearch;

  @NonNull
  public final TextView toolbarLocationTv;

  @NonNull
  public final ConstraintLayout rootLayout;

  protected HomeToolbarBaseBinding(@Nullable DataBindingComponent component, View root, int localFieldCount,
      TextView btnGoPremium, LinearLayout btnLocationOrigin, ImageView btnNotification, ImageView btnProfile, ImageView locationOriginImg, LinearLayout newHomeToolbarSearch, TextView toolbarLocationTv, ConstraintLayout rootLayout) {
    super(component, root, localFieldCount);
    this.btnGoPremium = btnGoPremium;
    this.btnLocationOrigin = btnLocationOrigin;
    this.btnNotification = btnNotification;
    this.btnProfile = btnProfile;
    this.locationOriginImg = locationOriginImg;
    this.newHomeToolbarSearch = newHomeToolbarSearch;
    this.toolbarLocationTv = toolbarLocationTv;
    this.rootLayout = rootLayout;
  }
}
