/*
 * Abstract data binding with no view fields that holds a bindable view model; subclasses implement
 * setViewModel, and getViewModel returns the stored field, which is null until set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import co.lanrozo.module.uclass.me.ui.UclassMeViewModel;

public abstract class UclassMeBinding extends ViewDataBinding {
  @Bindable
  protected UclassMeViewModel mViewModel;

  protected UclassMeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable UclassMeViewModel viewModel);

  @Nullable
  public UclassMeViewModel getViewModel() {
    return mViewModel;
  }
}
