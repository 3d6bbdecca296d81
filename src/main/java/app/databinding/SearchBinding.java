/*
 * Abstract data-binding base for a search screen with a list, status text, container, text input
 * and toolbar, plus a bindable view model. The constructor forwards the component, root and local
 * field count to ViewDataBinding and stores the five views. Setting the model is left abstract,
 * and getViewModel returns the stored field, which stays null until a subclass assigns it.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.countryselect.CountrySelectViewModel;

public abstract class SearchBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected CountrySelectViewModel viewModel;

  protected SearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView statusText, LinearLayout container, EditText searchInput,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.statusText = statusText;
    this.container = container;
    this.searchInput = searchInput;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable CountrySelectViewModel viewModel);

  @Nullable
  public CountrySelectViewModel getViewModel() {
    return viewModel;
  }
}
