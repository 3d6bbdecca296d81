/*
 * Abstract data-binding base that holds a divider view and three text views. The protected
 * constructor stores them after ViewDataBinding receives the component, root and local field
 * count, and it declares no bindable variables.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ThreeTextBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so any view class in the layout can serve as the divider.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final TextView tertiaryText;

  protected ThreeTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, TextView primaryText, TextView secondaryText, TextView tertiaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
  }
}
