/*
 * Abstract data-binding base for a prayer notification row, holding its switch and a bindable
 * notification field that subclasses fill in and bind.
 */
package app.databinding;

import android.view.View;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import co.lanrozo.module.prayer.data.model.PrayerNotification;

public abstract class PrayerNotificationBinding extends ViewDataBinding {
  @NonNull
  public final Switch notificationSwitch;

  /**
   * Has no setter here; it stays null until a subclass assigns it.
   */
  @Bindable
  protected PrayerNotification mNotification;

  protected PrayerNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Switch notificationSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationSwitch = notificationSwitch;
  }
}
