package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_home_statistic (SurahInfoBindingImpl): the three type views the statistic
 * banner switches between and the four values with their titles. The views come in the order of
 * their ids.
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

  @NonNull
  public final TextView firstTypeView;

  @NonNull
  public final ConstraintLayout otherTypeView;

  @NonNull
  public final ConstraintLayout secondTypeView;

  protected SurahInfoBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow, ImageView ivArrowTwo, ConstraintLayout layoutValue,
      ConstraintLayout layoutValueTwo, TextView tvCompletionTitle, TextView tvCompletionValue,
      TextView tvRecitingTitle, TextView tvRecitingValue, TextView tvSurahTitle,
      TextView tvSurahValue, TextView tvVerseTitle, TextView tvVerseValue, TextView viewOne,
      ConstraintLayout viewThree, ConstraintLayout viewTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.ivArrowTwo = ivArrowTwo;
    this.layoutValue = layoutValue;
    this.layoutValueTwo = layoutValueTwo;
    this.completionTitle = tvCompletionTitle;
    this.completionText = tvCompletionValue;
    this.reciteTimeTitle = tvRecitingTitle;
    this.reciteTimeText = tvRecitingValue;
    this.surahRecitedTitle = tvSurahTitle;
    this.surahRecitedText = tvSurahValue;
    this.verseRecitedTitle = tvVerseTitle;
    this.verseRecitedText = tvVerseValue;
    this.firstTypeView = viewOne;
    this.otherTypeView = viewThree;
    this.secondTypeView = viewTwo;
  }
}
