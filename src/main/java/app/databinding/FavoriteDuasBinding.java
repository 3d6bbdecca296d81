/*
 * Abstract base for the favorite duas screen binding. It holds the recycler list, state view,
 * toolbar and empty-text views that a subclass constructor passes in, plus the bindable view
 * model.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.rendavo.android.widget.stateview.StateView;
import co.lanrozo.module.duas.ui.viewmodel.FavotitesDuasViewModel;

public abstract class FavoriteDuasBinding extends ViewDataBinding {

  /**
   * Bindable model that subclass setViewModel implementations store; this base class itself never
   * reads it.
   */
  @Bindable
  protected FavotitesDuasViewModel viewModel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StateView stateView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvEmpty;

  protected FavoriteDuasBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, StateView stateView, Toolbar toolbar, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.stateView = stateView;
    this.toolbar = toolbar;
    this.tvEmpty = tvEmpty;
  }

  public abstract void setViewModel(@Nullable FavotitesDuasViewModel viewModel);
}
