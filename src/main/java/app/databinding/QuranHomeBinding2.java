/*
 * Abstract binding for a screen with one RecyclerView and a bindable QuranHomeViewModel; a
 * subclass implements setViewModel, and getViewModel returns the stored mViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.lanrozo.module.quran.home.viewmodel.QuranHomeViewModel;

public abstract class QuranHomeBinding2 extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected QuranHomeViewModel mViewModel;

  protected QuranHomeBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable QuranHomeViewModel viewModel);

  @Nullable
  public QuranHomeViewModel getViewModel() {
    // Returns null until a subclass assigns mViewModel.
    return mViewModel;
  }
}
