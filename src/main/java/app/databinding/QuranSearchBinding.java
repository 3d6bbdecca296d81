package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.rendavo.android.module.prayertime.ui.view.CleanEditText;
import co.lanrozo.module.quran.search.viewModel.QuranSearchViewModel;

/**
 * Binding of the Quran search layout (activity_quran_search): the search field, the history,
 * suggestion and trending lists, and the screen's view model.
 */
public abstract class QuranSearchBinding extends ViewDataBinding {
  @NonNull
  public final CleanEditText searchInput;

  @NonNull
  public final LinearLayout llFirst;

  @NonNull
  public final LinearLayout llSecond;

  @NonNull
  public final RecyclerView rvFirst;

  @NonNull
  public final RecyclerView rvSecond;

  @NonNull
  public final RecyclerView rvThird;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected QuranSearchViewModel viewModel;

  protected QuranSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CleanEditText searchInput, LinearLayout llFirst, LinearLayout llSecond, RecyclerView rvFirst,
      RecyclerView rvSecond, RecyclerView rvThird, Toolbar toolbar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.llFirst = llFirst;
    this.llSecond = llSecond;
    this.rvFirst = rvFirst;
    this.rvSecond = rvSecond;
    this.rvThird = rvThird;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable QuranSearchViewModel viewModel);

  @Nullable
  public QuranSearchViewModel getViewModel() {
    return viewModel;
  }
}
