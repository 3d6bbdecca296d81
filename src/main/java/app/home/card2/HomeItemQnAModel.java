/*
 * Describes one question-and-answer card in an Epoxy list. Chained setters fill in the question,
 * user image, answer count, answer, time, card data and click listener, and each one calls
 * onMutation first so that changes after the model is added to a controller are reported. addTo
 * captures a baseline state that the pre-bind and post-bind checks compare against, and optional
 * bind and unbind listeners run around the base calls. equals and hashCode cover every field, with
 * listeners counted only by presence.
 */
package app.home.card2;

import androidx.annotation.Nullable;

import co.rendavo.android.network.model.response.CardItemData;
import co.lanrozo.module.homepage.epoxy.controller.HomeController;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/**
 * question, userImage, answerCount2, answer, time, model and clickListener are not declared here
 * and come from the superclass chain.
 */
public class HomeItemQnAModel extends HomeQaModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>  {
  /**
   * Each listener is null-checked before it is called, and equality sees only whether it is set.
   */
  private OnModelBoundListener<HomeItemQnAModel, DataBindingEpoxyModel.DataBindingHolder> onBindListener;
  private OnModelUnboundListener<HomeItemQnAModel, DataBindingEpoxyModel.DataBindingHolder> onUnbindListener;
  private OnModelVisibilityChangedListener<HomeItemQnAModel, DataBindingEpoxyModel.DataBindingHolder> onVisibilityChangedListener;
  private OnModelVisibilityStateChangedListener<HomeItemQnAModel, DataBindingEpoxyModel.DataBindingHolder> onVisibilityStateChangedListener;

  /**
   * The bind listener runs before the check, so a field it changes is caught before the row is
   * shown.
   */
  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    if (onBindListener != null) {
      onBindListener.onModelBound(this, holder, position);
    }
    // Fails if the bound listener mutated this model.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * The unbind listener is called only after the base unbind returns.
   */
  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind(holder);
    if (onUnbindListener != null) {
      onUnbindListener.onModelUnbound(this, holder);
    }
  }

  /**
   * The state baseline is taken once the model is in the controller, not before.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Each setter calls onMutation before it writes, which stops a silent change to a model that is
   * already added, and returns this for chaining.
   */
  public HomeItemQnAModel setQuestion(String question) {
    onMutation();
    this.question = question;
    return this;
  }

  public HomeItemQnAModel setUserImage(String userImage) {
    onMutation();
    this.userImage = userImage;
    return this;
  }

  /**
   * The value is stored in answerCount2, while toString prints it under answerCount.
   */
  public HomeItemQnAModel setAnswerCount(String answerCount) {
    onMutation();
    this.answerCount2 = answerCount;
    return this;
  }

  public HomeItemQnAModel setAnswer(String answer) {
    onMutation();
    this.answer = answer;
    return this;
  }

  /**
   * time is a boxed Long compared with Long.equals, so a null time and 0L make two models differ.
   */
  public HomeItemQnAModel setTime(Long time) {
    onMutation();
    this.time = time;
    return this;
  }

  /**
   * The card data counts through its own equals, so its contents decide whether the row changes.
   */
  public HomeItemQnAModel setModel(CardItemData model) {
    onMutation();
    this.model = model;
    return this;
  }

  /**
   * Only whether a click listener is set reaches equals and hashCode.
   */
  public HomeItemQnAModel setClickListener(HomeController.ItemClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  /**
   * Checks identity, then type, then the superclass, then the fields in declaration order; a null
   * field equals only another null.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof HomeItemQnAModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    HomeItemQnAModel that = (HomeItemQnAModel) o;
    if ((onBindListener == null) != (that.onBindListener == null)) {
      return false;
    }
    if ((onUnbindListener == null) != (that.onUnbindListener == null)) {
      return false;
    }
    if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
      return false;
    }
    if (question != null ? !question.equals(that.question) : that.question != null) {
      return false;
    }
    if (userImage != null ? !userImage.equals(that.userImage) : that.userImage != null) {
      return false;
    }
    if (answerCount2 != null ? !answerCount2.equals(that.answerCount2) : that.answerCount2 != null) {
      return false;
    }
    if (answer != null ? !answer.equals(that.answer) : that.answer != null) {
      return false;
    }
    if (time != null ? !time.equals(that.time) : that.time != null) {
      return false;
    }
    if (model != null ? !model.equals(that.model) : that.model != null) {
      return false;
    }
    return (clickListener == null) == (that.clickListener == null);
  }

  /**
   * Uses the same fields and order as equals, each step being 31 times the running value plus that
   * field's hash, or 1 or 0 for a listener, with int overflow wrapping. For example, a null time
   * adds 0 but a time of 5L adds Long.hashCode(5), which is 5.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (question != null ? question.hashCode() : 0);
    result = 31 * result + (userImage != null ? userImage.hashCode() : 0);
    result = 31 * result + (answerCount2 != null ? answerCount2.hashCode() : 0);
    result = 31 * result + (answer != null ? answer.hashCode() : 0);
    result = 31 * result + (time != null ? time.hashCode() : 0);
    result = 31 * result + (model != null ? model.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  /**
   * Labels follow the setter names, so answerCount2 appears as answerCount, and the superclass
   * text is appended last.
   */
  @Override
  public String toString() {
    return "HomeItemQnAModel_{"
        + "question=" + question
        + ", userImage=" + userImage
        + ", answerCount=" + answerCount2
        + ", answer=" + answer
        + ", time=" + time
        + ", model=" + model
        + ", clickListener=" + clickListener
        + "}" + super.toString();
  }

  /**
   * Runs before binding and only checks the state against the addTo baseline.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder parent, DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // Fails if the model was mutated after being added to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Narrows the return type so that id can be chained with the setters.
   */
  @Override
  public HomeItemQnAModel id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Passes the text id to the base CharSequence overload and returns this.
   */
  public HomeItemQnAModel withId(@Nullable CharSequence id) {
    super.id(id);
    return this;
  }
}
