package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.rendavo.android.widget.stateview.StateView;
import co.lanrozo.module.duas.ui.viewmodel.DuasDetailViewModel;

/**
 * The Class DuasDetailBinding is an Android Data Binding class.
 */
public abstract class DuasDetailBinding extends ViewDataBinding {
        @NonNull public final RecyclerView recyclerView;
        @NonNull public final StateView stateView;
        @NonNull public final Toolbar toolbar;
        @NonNull public final TextView titleView;

  /**
   * Bind'ing field: 'viewModel' of type: DuasDetailViewModel.
   */
  @Bindable
  protected DuasDetailViewModel viewModel;


  /**
   * The four views arrive already looked up by the subclass; this class only keeps them.
   */
  protected DuasDetailBinding(Object component, View rootView, int localFieldCount,
      RecyclerView recyclerView, StateView stateView, Toolbar toolbar, TextView titleView) {
    super(component, rootView, localFieldCount);
    this.recyclerView = recyclerView;
    this.stateView = stateView;
    this.toolbar = toolbar;
    this.titleView = titleView;
  }
}
