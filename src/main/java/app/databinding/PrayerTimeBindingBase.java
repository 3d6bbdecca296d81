package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import co.lanrozo.module.prayer.ui.itembinder.WorshipItem;

/**
 * Base for the data-binding layout item_worship (PrayerTimeBindingImpl is its one implementation):
 * a prayer row of the worship record, its sound symbol, prayer icon, check-in button, the time
 * label (time and check-in days) and the prayer name, handed in once by the subclass.
 */
public abstract class PrayerTimeBindingBase extends ViewDataBinding {
  @NonNull
  public final ImageView symbolImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView tvCheckIn;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView timeText;

  @Bindable
  protected WorshipItem item;

  protected PrayerTimeBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView symbolImage, ImageView iconImage, TextView tvCheckIn, TextView labelText,
      TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.symbolImage = symbolImage;
    this.iconImage = iconImage;
    this.tvCheckIn = tvCheckIn;
    this.labelText = labelText;
    this.timeText = timeText;
  }

  public abstract void setItem(@Nullable WorshipItem item);

  @Nullable
  public WorshipItem getItem() {
    return item;
  }
}
