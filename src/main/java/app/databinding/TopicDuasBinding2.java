/*
 * Abstract data binding for a topic screen with a collapsing app bar, a touchable toolbar, title
 * text, a state view and a recycler view, plus a bindable view model that subclasses set through
 * setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.rendavo.android.module.quran.view.TouchableToolbar;
import co.rendavo.android.widget.stateview.StateView;
import co.lanrozo.module.duas.ui.viewmodel.TopicDuasViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class TopicDuasBinding2 extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StateView stateView;

  @NonNull
  public final TouchableToolbar toolbar;

  @NonNull
  public final TextView titleText;

  /**
   * Protected with no getter here, so only subclasses read or assign it.
   */
  @Bindable
  protected TopicDuasViewModel mViewModel;

  protected TopicDuasBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbar, RecyclerView recyclerView,
      StateView stateView, TouchableToolbar toolbar, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.recyclerView = recyclerView;
    this.stateView = stateView;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }

  /**
   * Subclasses implement this; the base class only declares the field and never reads it.
   */
  public abstract void setViewModel(@Nullable TopicDuasViewModel viewModel);
}
