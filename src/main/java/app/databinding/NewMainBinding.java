/*
 * Declares the binding contract for the main screen: final references to a fragment container, a
 * card, an insets-aware frame, a RecyclerView and an empty-state container, plus a bindable view
 * model that subclasses set through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.lanrozo.module.main.ui.WindowInsetsFrameLayout;
import co.lanrozo.module.main.ui.viewmodel.NewMainViewModel;

public abstract class NewMainBinding extends ViewDataBinding {
  // views
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final WindowInsetsFrameLayout insetsLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout emptyContainer;

  // variables
  @Bindable
  protected NewMainViewModel viewModel;

  /**
   * Views are stored exactly as passed; the local field count goes to ViewDataBinding, which uses
   * it to size its observer slots.
   */
  protected NewMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer, CardView cardView, WindowInsetsFrameLayout insetsLayout,
      RecyclerView recyclerView, FrameLayout emptyContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.cardView = cardView;
    this.insetsLayout = insetsLayout;
    this.recyclerView = recyclerView;
    this.emptyContainer = emptyContainer;
  }

  // General Methods
  public abstract void setViewModel(@Nullable NewMainViewModel viewModel);

}
