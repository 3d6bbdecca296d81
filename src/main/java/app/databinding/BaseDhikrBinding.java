/*
 * Abstract data-binding base for a layout with a container, a list layout and a title text. It
 * keeps those views as public final fields and holds a bindable DhikrViewModel that subclasses
 * apply through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import co.lanrozo.module.dhikr.ui.viewmodel.DhikrViewModel;

public abstract class BaseDhikrBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final TextView titleView;

  @Bindable
  protected DhikrViewModel viewModel;

  protected BaseDhikrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerLayout, LinearLayout listLayout, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.listLayout = listLayout;
    this.titleView = titleView;
  }

  public abstract void setViewModel(@Nullable DhikrViewModel viewModel);

  /** The goal row (llTotalCount) that opens the goal editor. */
  public LinearLayout getLlTotalCount() {
    // Returns the same view object as the public listLayout field; no separate view is kept for
    // it.
    return listLayout;
  }
}
