/*
 * Abstract binding for a layout with one title TextView and two bindable properties, a DailyDuas
 * item and a DailyDuasActionHandler, which subclasses assign and bind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import co.lanrozo.module.duas.data.model.DailyDuas;
import co.lanrozo.module.duas.ui.DailyDuasActionHandler;

public abstract class BaseDailyDuasItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDuaTitle;

  /**
   * Bindable, so the property carries a data-binding ID for change notification.
   */
  @Bindable
  protected DailyDuas dailyDuas;

  @Bindable
  protected DailyDuasActionHandler actionHandler;

  protected BaseDailyDuasItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDuaTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDuaTitle = tvDuaTitle;
  }
}
