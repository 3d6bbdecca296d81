/*
 * Declares the binding for the Quran home layout, holding its single RecyclerView and a @Bindable
 * view model field. A subclass implements setViewModel; getViewModel returns mViewModel as stored,
 * or null if none was stored.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.lanrozo.module.quran.home.viewmodel.QuranHomeViewModel;

public abstract class QuranHomeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected QuranHomeViewModel mViewModel;

  protected QuranHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable QuranHomeViewModel viewModel);

  @Nullable
  public QuranHomeViewModel getViewModel() {
    return mViewModel;
  }
}
