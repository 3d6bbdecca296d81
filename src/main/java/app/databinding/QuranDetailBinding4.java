/*
 * Abstract holder for a layout with a CoordinatorLayout and a RecyclerView, plus a bindable
 * QuranDetailViewModel. The constructor only passes the binding arguments up and stores both
 * views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.lanrozo.module.quran.detail.viewmodel.QuranDetailViewModel;

public abstract class QuranDetailBinding4 extends ViewDataBinding {

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected QuranDetailViewModel mViewModel;

  protected QuranDetailBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinatorLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.recyclerView = recyclerView;
  }

  /**
   * Subclasses decide how the view model reaches mViewModel and the views; a null argument is
   * allowed.
   */
  public abstract void setViewModel(@Nullable QuranDetailViewModel viewModel);
}
