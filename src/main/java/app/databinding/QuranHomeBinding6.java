/*
 * Abstract data-binding holder for a home list screen that keeps a retry button, a RecyclerView
 * and a bindable view model. The concrete subclass implements setViewModel to push the model into
 * the layout.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.lanrozo.module.quran.home.viewmodel.QuranHomeViewModel;

public abstract class QuranHomeBinding6 extends ViewDataBinding {
  @NonNull
  public final Button retryButton;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Defaults to null, and no getter is declared here.
   */
  @Bindable
  protected QuranHomeViewModel viewModel;

  protected QuranHomeBinding6(Object _bindingComponent, View _root, int _localFieldCount,
      Button retryButton, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.retryButton = retryButton;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable QuranHomeViewModel viewModel);
}
