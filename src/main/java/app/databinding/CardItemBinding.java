/*
 * Abstract data binding base that holds four child views, two of them nested bindings, plus a
 * bindable cardItem value for subclasses to bind. The constructor passes the component, root and
 * local field count to ViewDataBinding and stores the views unchanged.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import co.rendavo.android.network.model.response.CardItemData;

public abstract class CardItemBinding extends ViewDataBinding {
  @NonNull
  public final CardItemBinding2 includeBinding;

  @NonNull
  public final FollowingAvatarBinding actionBinding;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView label;

  /**
   * Protected and null until a subclass sets it.
   */
  @Bindable
  protected CardItemData cardItem;

  protected CardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardItemBinding2 includeBinding, FollowingAvatarBinding actionBinding,
      LinearLayout container, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeBinding = includeBinding;
    this.actionBinding = actionBinding;
    this.container = container;
    this.label = label;
  }
}
