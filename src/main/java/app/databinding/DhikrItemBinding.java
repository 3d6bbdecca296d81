/*
 * Abstract data-binding base for a DhikrItem row: it exposes three text views and a divider, and
 * declares setDhikrItem for a subclass to implement.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import co.lanrozo.module.dhikr.model.DhikrItem;

public abstract class DhikrItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected DhikrItem mDhikrItem;

  /**
   * Arguments arrive as countText, divider, descText, titleText; a subclass must pass them in this
   * order, even though the fields are assigned by name.
   */
  protected DhikrItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView countText, View divider, TextView descText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countText = countText;
    this.descText = descText;
    this.divider = divider;
    this.titleText = titleText;
  }

  public abstract void setDhikrItem(@Nullable DhikrItem dhikrItem);

  @Nullable
  public DhikrItem getDhikrItem() {
    return mDhikrItem;
  }
}
