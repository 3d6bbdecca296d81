/*
 * Abstract data-binding base for a layout with one LinearLayout container, kept as a public final
 * field. It also holds a bindable QuranHomeViewModel field for subclasses to set and apply, and
 * declares no setter of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import co.lanrozo.module.quran.home.viewmodel.QuranHomeViewModel;

/**
 * Wrapper class to support data binding.
 * */
public abstract class BaseQuranHomeBinding extends ViewDataBinding{
  @NonNull
  public final LinearLayout containerLayout;

  @Bindable
  protected QuranHomeViewModel viewModel;

  protected BaseQuranHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
  }
}
