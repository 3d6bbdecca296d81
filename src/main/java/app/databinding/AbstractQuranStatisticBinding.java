package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.lanrozo.module.homepage.viewmodel.QuranStatisticViewModel;

/**
 * Data-binding base of activity_quran_statistic (QuranStatisticActivity): the toolbar, the four
 * totals (reciting time, surahs, verses, completion) and the daily bar list under its title
 * (QuranStatisticBindingImpl binds them, in the order of its constructor call).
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

  /** The bar list's title ("Time Spending"). */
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

  protected AbstractQuranStatisticBinding(@Nullable DataBindingComponent component, View root,
      int localFieldCount, ConstraintLayout layoutBottom, RecyclerView statisticList,
      Toolbar toolbar, TextView quranCompletionTitle, TextView quranCompletion,
      TextView reciteTimeTitle, TextView reciteTime, TextView timeSpendingTitle,
      TextView surahRecitedTitle, TextView surahRecited, TextView title,
      TextView verseRecitedTitle, TextView verseRecited) {
    super(component, root, localFieldCount);
    this.layoutBottom = layoutBottom;
    this.statisticList = statisticList;
    this.toolbar = toolbar;
    this.quranCompletionTitle = quranCompletionTitle;
    this.quranCompletion = quranCompletion;
    this.reciteTimeTitle = reciteTimeTitle;
    this.reciteTime = reciteTime;
    this.timeSpendingTitle = timeSpendingTitle;
    this.surahRecitedTitle = surahRecitedTitle;
    this.surahRecited = surahRecited;
    this.title = title;
    this.verseRecitedTitle = verseRecitedTitle;
    this.verseRecited = verseRecited;
  }

  public abstract void setViewModel(@Nullable QuranStatisticViewModel viewModel);
}
