/*
 * Declares the views of an info item row, three text fields plus a container and a footer,
 * together with the bindable subscription entity.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.billing.PaidSubscriptionEntity;

/**
 * Base for an item row bound to a PaidSubscriptionEntity; subclasses store itemInfo and schedule the
 * rebind.
 */
public abstract class ItemInfoBinding extends ViewDataBinding {

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView footerText;

  /**
   * Protected so that subclasses can read it during their binding pass; this class never assigns
   * it, so it stays null after construction.
   */
  @Bindable
  protected PaidSubscriptionEntity itemInfo;

  /**
   * Assigns the five views that the subclass passes in after layout mapping, in the same order as
   * the parameters.
   */
  protected ItemInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText, TextView countText, LinearLayout container,
      TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.countText = countText;
    this.container = container;
    this.footerText = footerText;
  }

  public abstract void setItemInfo(@Nullable PaidSubscriptionEntity itemInfo);
}
