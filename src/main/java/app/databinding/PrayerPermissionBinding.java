/*
 * Abstract holder for a layout with one text view and a bindable PrayerPermission that subclasses
 * fill in and bind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import co.lanrozo.module.prayer.data.model.PrayerPermission;

public abstract class PrayerPermissionBinding extends ViewDataBinding {

  @NonNull
  public final TextView textView;

  /**
   * Marked bindable so property-change notifications can refer to it; this class never assigns it.
   */
  @Bindable
  protected PrayerPermission mPermission;

  protected PrayerPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }
}
