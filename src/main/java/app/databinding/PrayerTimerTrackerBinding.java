package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base of layout_home_prayer_timer_tracker, the prayer tracker row that the home page
 * (fragment_homepage_new) includes; HomePageBinding holds it as its layoutHeader.
 */
public abstract class PrayerTimerTrackerBinding extends ViewDataBinding {

  protected PrayerTimerTrackerBinding(@Nullable DataBindingComponent component, View root,
      int localFieldCount) {
    super(component, root, localFieldCount);
  }
}
