package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.LinearLayout;
import android.widget.TextView;
import co.rendavo.android.module.home.data.PrayerTimeCardViewModel;
import co.rendavo.android.widget.AspectRatioImageView;

/**
 * Data-binding base of the home prayer time card: background, title, countdown and check-in text
 * (PrayerTimeCardBinding binds them, in the order of its constructor call).
 */
public abstract class PrayerTimeCardBindingBase extends ViewDataBinding {
  @NonNull
  public final AspectRatioImageView ariBg;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvCheckIn;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected PrayerTimeCardViewModel mViewModel;

  protected PrayerTimeCardBindingBase(@Nullable DataBindingComponent component, View root, int localFieldCount,
      AspectRatioImageView ariBg, LinearLayout llContainer, TextView tvCheckIn, TextView tvCountDown, TextView tvTitle) {
    super(component, root, localFieldCount);
    this.ariBg = ariBg;
    this.llContainer = llContainer;
    this.tvCheckIn = tvCheckIn;
    this.tvCountDown = tvCountDown;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable PrayerTimeCardViewModel viewModel);
}
