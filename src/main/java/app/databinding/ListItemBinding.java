/*
 * Abstract data-binding holder for a list row that exposes ten views directly. These are a title
 * and subtitle text, two icons, a label and value text pair, and four containers (relative,
 * constraint, linear and card). It declares no bindable variables, so callers work with the row
 * through these public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ImageView secondIconView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ConstraintLayout constraintContainer;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  protected ListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ImageView iconView, ImageView secondIconView, TextView subtitleText,
      RelativeLayout contentLayout, ConstraintLayout constraintContainer,
      LinearLayout linearContainer, CardView cardView, TextView labelText, TextView valueText) {
    // _localFieldCount sizes ViewDataBinding's tracking of observable fields. The view arguments
    // are then stored unchanged, so each field is exactly the view passed in that parameter
    // position, and callers must keep that order.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.iconView = iconView;
    this.secondIconView = secondIconView;
    this.subtitleText = subtitleText;
    this.contentLayout = contentLayout;
    this.constraintContainer = constraintContainer;
    this.linearContainer = linearContainer;
    this.cardView = cardView;
    this.labelText = labelText;
    this.valueText = valueText;
  }
}
