/*
 * Abstract data-binding base for a profile layout with four LinearLayout items, plus a bindable
 * ProfileMainViewModel field that a subclass sets through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import co.lanrozo.module.profile.main.viewmodel.ProfileMainViewModel;

public abstract class ProfileMainBinding3 extends ViewDataBinding {
  @NonNull
  public final LinearLayout fourthItem;

  @NonNull
  public final LinearLayout firstItem;

  @NonNull
  public final LinearLayout secondItem;

  @NonNull
  public final LinearLayout thirdItem;

  @Bindable
  protected ProfileMainViewModel viewModel;

  /**
   * Items arrive as fourth, first, second, third, and a subclass must pass its views in exactly
   * this order.
   */
  protected ProfileMainBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout fourthItem, LinearLayout firstItem, LinearLayout secondItem,
      LinearLayout thirdItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fourthItem = fourthItem;
    this.firstItem = firstItem;
    this.secondItem = secondItem;
    this.thirdItem = thirdItem;
  }

  public abstract void setViewModel(@Nullable ProfileMainViewModel viewModel);
}
