package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base of fragment_home_statistic (QuranStatisticFragment, a page of the home
 * statistic banner): its three page views and the four totals (SurahInfoBindingImpl binds them,
 * in the order of its constructor call).
 */
public abstract class SurahInfoBindingBase extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivArrowTwo;

  @NonNull
  public final ConstraintLayout layoutValue;

  @NonNull
  public final ConstraintLayout layoutValueTwo;

  @NonNull
  public final TextView completionTitle;

  @NonNull
  public final TextView completionText;

  @NonNull
  public final TextView reciteTimeTitle;

  @NonNull
  public final TextView reciteTimeText;

  @NonNull
  public final TextView surahRecitedTitle;

  @NonNull
  public final TextView surahRecitedText;

  @NonNull
  public final TextView verseRecitedTitle;

  @NonNull
  public final TextView verseRecitedText;

  /** The page shown for type 0. */
  @NonNull
  public final TextView firstTypeView;

  /** The page shown for any type but 0 and 1. */
  @NonNull
  public final ConstraintLayout otherTypeView;

  /** The page shown for type 1. */
  @NonNull
  public final ConstraintLayout secondTypeView;

  protected SurahInfoBindingBase(@Nullable DataBindingComponent component, View root,
      int localFieldCount, ImageView ivArrow, ImageView ivArrowTwo, ConstraintLayout layoutValue,
      ConstraintLayout layoutValueTwo, TextView completionTitle, TextView completionText,
      TextView reciteTimeTitle, TextView reciteTimeText, TextView surahRecitedTitle,
      TextView surahRecitedText, TextView verseRecitedTitle, TextView verseRecitedText,
      TextView firstTypeView, ConstraintLayout otherTypeView, ConstraintLayout secondTypeView) {
    super(component, root, localFieldCount);
    this.ivArrow = ivArrow;
    this.ivArrowTwo = ivArrowTwo;
    this.layoutValue = layoutValue;
    this.layoutValueTwo = layoutValueTwo;
    this.completionTitle = completionTitle;
    this.completionText = completionText;
    this.reciteTimeTitle = reciteTimeTitle;
    this.reciteTimeText = reciteTimeText;
    this.surahRecitedTitle = surahRecitedTitle;
    this.surahRecitedText = surahRecitedText;
    this.verseRecitedTitle = verseRecitedTitle;
    this.verseRecitedText = verseRecitedText;
    this.firstTypeView = firstTypeView;
    this.otherTypeView = otherTypeView;
    this.secondTypeView = secondTypeView;
  }
}
