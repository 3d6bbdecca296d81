package app.home.card2;

import androidx.annotation.Nullable;

import co.rendavo.android.network.model.response.CardItemData;
import co.lanrozo.module.homepage.epoxy.controller.HomeController;

import com.airbnb.epoxy.d0;
import com.airbnb.epoxy.f0_2;
import com.airbnb.epoxy.g0_2;
import com.airbnb.epoxy.h0_2;
import com.airbnb.epoxy.h_2;
import com.airbnb.epoxy.n_2;
import com.airbnb.epoxy.u_2;
import com.airbnb.epoxy.v;

/**
 * Q&A card model; every setter passes through x() so a change after the model is added is caught.
 */
public class HomeItemQnAModel extends HomeQaModel implements v<h_2.a_2>  {
  private d0<HomeItemQnAModel, h_2.a_2> onBindListener;
  private f0_2<HomeItemQnAModel, h_2.a_2> onUnbindListener;
  private h0_2<HomeItemQnAModel, h_2.a_2> onVisibilityChangedListener;
  private g0_2<HomeItemQnAModel, h_2.a_2> onVisibilityStateChangedListener;

  @Override
  public void a(h_2.a_2 holder, int position) {
    if (onBindListener != null) {
      onBindListener.a(this, holder, position);
    }
    // Fails if the bound listener mutated this model.
    D("The model was changed during the bind call.", position);
  }

  @Override
  public void C(h_2.a_2 holder) {
    super.C(holder);
    if (onUnbindListener != null) {
      onUnbindListener.a(this, holder);
    }
  }

  @Override
  public void f(n_2 controller) {
    super.f(controller);
    g(controller);
  }

  public HomeItemQnAModel setQuestion(String question) {
    x();
    this.question = question;
    return this;
  }

  public HomeItemQnAModel setUserImage(String userImage) {
    x();
    this.userImage = userImage;
    return this;
  }

  /**
   * The answerCount value is stored in answerCount2; toString still prints it under the name
   * answerCount.
   */
  public HomeItemQnAModel setAnswerCount(String answerCount) {
    x();
    this.answerCount2 = answerCount;
    return this;
  }

  public HomeItemQnAModel setAnswer(String answer) {
    x();
    this.answer = answer;
    return this;
  }

  /**
   * time is a boxed Long and may be null; equals and hashCode treat null as its own value.
   */
  public HomeItemQnAModel setTime(Long time) {
    x();
    this.time = time;
    return this;
  }

  public HomeItemQnAModel setModel(CardItemData model) {
    x();
    this.model = model;
    return this;
  }

  public HomeItemQnAModel setClickListener(HomeController.ItemClickListener clickListener) {
    x();
    this.clickListener = clickListener;
    return this;
  }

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

  @Override
  public void b(u_2 parent, h_2.a_2 holder, int position) {
    // Fails if the model was mutated after being added to the controller.
    D("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public HomeItemQnAModel s(long id) {
    super.s(id);
    return this;
  }

  public HomeItemQnAModel withId(@Nullable CharSequence id) {
    super.t(id);
    return this;
  }
}
