package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.lanrozo.module.quran.home.viewmodel.QuranHomeViewModel;

/**
 * Binding of the Quran home favourites tab (fragment_quran_home_favorite): the list of bookmarked
 * ayahs and the delete/done toggle above it.
 */
public abstract class QuranHomeFavoriteBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView retryButton;

  @Bindable
  protected QuranHomeViewModel mViewModel;

  protected QuranHomeFavoriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView retryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.retryButton = retryButton;
  }

  public abstract void setViewModel(@Nullable QuranHomeViewModel viewModel);

  @Nullable
  public QuranHomeViewModel getViewModel() {
    return mViewModel;
  }
}
