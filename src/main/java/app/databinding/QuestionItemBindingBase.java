package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/** The views of dialog_same_question (bound by QuestionItemBinding): the question asked before and its two buttons. */
public abstract class QuestionItemBindingBase extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvAnswerCount;

  @NonNull
  public final TextView tvModifyQuestion;

  @NonNull
  public final TextView tvQuestionTitle;

  @NonNull
  public final TextView tvViewQuestion;

  protected QuestionItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView tvAnswerCount, TextView tvModifyQuestion,
      TextView tvQuestionTitle, TextView tvViewQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.tvAnswerCount = tvAnswerCount;
    this.tvModifyQuestion = tvModifyQuestion;
    this.tvQuestionTitle = tvQuestionTitle;
    this.tvViewQuestion = tvViewQuestion;
  }
}
