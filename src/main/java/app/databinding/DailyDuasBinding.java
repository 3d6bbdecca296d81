/*
 * Abstract data-binding base for a layout that shows a DailyDuas item. It keeps six views (two
 * images, a title, a selectable content text and two more texts) plus the bound DailyDuas value.
 * Subclasses supply setDailyDuas.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import co.rendavo.android.module.quran.view.SelectableTextView;
import co.lanrozo.module.duas.data.model.DailyDuas;

public abstract class DailyDuasBinding extends ViewDataBinding {

  @NonNull public final ImageView primaryImage;

  @NonNull public final ImageView secondaryImage;

  @NonNull public final TextView titleText;

  @NonNull public final SelectableTextView contentText;

  @NonNull public final TextView countText;

  @NonNull public final TextView timeText;

  /**
   * Starts as null. getDailyDuas returns whatever is stored here, and only subclasses can write
   * it.
   */
  @Bindable protected DailyDuas dailyDuas;

  protected DailyDuasBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView primaryImage, ImageView secondaryImage, TextView titleText,
      SelectableTextView contentText, TextView countText, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryImage = primaryImage;
    this.secondaryImage = secondaryImage;
    this.titleText = titleText;
    this.contentText = contentText;
    this.countText = countText;
    this.timeText = timeText;
  }

  @Nullable
  public DailyDuas getDailyDuas() {
    return dailyDuas;
  }

  public abstract void setDailyDuas(@Nullable DailyDuas dailyDuas);
}
