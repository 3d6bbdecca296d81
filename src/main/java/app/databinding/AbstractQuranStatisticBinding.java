package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.lanrozo.module.homepage.viewmodel.QuranStatisticViewModel;

/**
 * Binding of activity_quran_statistic (QuranStatisticBindingImpl): the toolbar, the four totals
 * with their titles, and the bottom block with the time-spending title and the statistic list.
 * The views come in the order of their ids.
 */
public abstract class AbstractQuranStatisticBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final RecyclerView statisticList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView quranCompletionTitle;

  @NonNull
  public final TextView quranCompletion;

  @NonNull
  public final TextView reciteTimeTitle;

  @NonNull
  public final TextView reciteTime;

  @NonNull
  public final TextView timeSpendingTitle;

  @NonNull
  public final TextView surahRecitedTitle;

  @NonNull
  public final TextView surahRecited;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView verseRecitedTitle;

  @NonNull
  public final TextView verseRecited;

  @Bindable
  protected QuranStatisticViewModel viewModel;

  protected AbstractQuranStatisticBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutBottom, RecyclerView rvStatistic, Toolbar toolbar,
      TextView tvQuranCompletionTitle, TextView tvQuranCompletionValue, TextView tvRecitingTimeTitle,
      TextView tvRecitingTimeValue, TextView tvStatistic, TextView tvSurahRecitedTitle,
      TextView tvSurahRecitedValue, TextView tvTitle, TextView tvVerseRecitedTitle,
      TextView tvVerseRecitedValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBottom = layoutBottom;
    this.statisticList = rvStatistic;
    this.toolbar = toolbar;
    this.quranCompletionTitle = tvQuranCompletionTitle;
    this.quranCompletion = tvQuranCompletionValue;
    this.reciteTimeTitle = tvRecitingTimeTitle;
    this.reciteTime = tvRecitingTimeValue;
    this.timeSpendingTitle = tvStatistic;
    this.surahRecitedTitle = tvSurahRecitedTitle;
    this.surahRecited = tvSurahRecitedValue;
    this.title = tvTitle;
    this.verseRecitedTitle = tvVerseRecitedTitle;
    this.verseRecited = tvVerseRecitedValue;
  }

  public abstract void setViewModel(@Nullable QuranStatisticViewModel viewModel);
}
