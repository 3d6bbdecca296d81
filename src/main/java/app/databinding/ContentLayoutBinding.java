/*
 * Holds final, non-null references to the eight views of a layout with two lists, three text views
 * and two dividers; subclasses pass in the views found in the inflated hierarchy.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ContentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RecyclerView firstList;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final RecyclerView secondList;

  @NonNull
  public final View divider;

  protected ContentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomDivider, ConstraintLayout contentLayout, RecyclerView firstList,
      TextView nameText, TextView timeText, TextView valueText, RecyclerView secondList,
      View divider) {
    // The super call receives the binding component, the root and the count of observed local
    // fields before the view fields are assigned, and these references stay fixed for the
    // binding's life.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDivider = bottomDivider;
    this.contentLayout = contentLayout;
    this.firstList = firstList;
    this.nameText = nameText;
    this.timeText = timeText;
    this.valueText = valueText;
    this.secondList = secondList;
    this.divider = divider;
  }
}
