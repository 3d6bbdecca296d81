/*
 * Abstract data-binding base for the dhikr list layout: it holds the included title bar binding,
 * the recycler view and the toolbar, plus the bindable view model. Subclasses implement
 * setViewModel to store the model and trigger a rebind, while getViewModel just returns the stored
 * field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.lanrozo.module.dhikr.ui.viewmodel.DhikrViewModel;

public abstract class DhikrListBinding extends ViewDataBinding {
  @NonNull
  public final TitleBarBinding listLayoutBinding;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written by the subclass's setViewModel; null until one is set.
   */
  @Bindable
  protected DhikrViewModel mViewModel;

  protected DhikrListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBarBinding listLayoutBinding, RecyclerView recyclerView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listLayoutBinding = listLayoutBinding;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  /**
   * Implementations are expected to store the model in mViewModel, which is what getViewModel
   * returns.
   */
  public abstract void setViewModel(@Nullable DhikrViewModel viewModel);

  @Nullable
  public DhikrViewModel getViewModel() {
    return mViewModel;
  }
}
