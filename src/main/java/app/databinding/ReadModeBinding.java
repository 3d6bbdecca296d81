/*
 * Declares the action button, the list recycler and the bindable viewModel slot for read mode
 * bindings. A subclass supplies the views through the constructor and implements setViewModel.
 * getViewModel returns whatever was last stored in the field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.lanrozo.module.quran.setting.readmode.ReadModeViewModel;

/**
 * The Class ReadModeBinding is an Android Data Binding class.
 */
public abstract class ReadModeBinding extends ViewDataBinding {
        @NonNull public final Button actionButton;
        @NonNull public final RecyclerView listRecycler;

  /**
   * Bind'ing field: 'viewModel' of type: ReadModeViewModel.
   */
  @Bindable
  protected ReadModeViewModel viewModel;


  /**
   * localFieldCount tells the base binding how many observable fields the subclass tracks.
   */
  protected ReadModeBinding(Object component, View rootView, int localFieldCount,
      Button actionButton, RecyclerView listRecycler) {
    super(component, rootView, localFieldCount);
    this.actionButton = actionButton;
    this.listRecycler = listRecycler;
  }

  /**
   * Setter for viewModel data bind'ing field.
   */
  public abstract void setViewModel(@Nullable ReadModeViewModel ViewModel);

  @Nullable
  public ReadModeViewModel getViewModel() {
    return viewModel;
  }
}
