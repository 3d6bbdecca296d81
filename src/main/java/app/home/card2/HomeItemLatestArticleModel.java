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
 * Article card model; every setter passes through x() so a change after the model is added is
 * caught.
 */
public class HomeItemLatestArticleModel extends HomeLatestArticleModel implements v<h_2.a_2>  {
  private d0<HomeItemLatestArticleModel, h_2.a_2> onBindListener;
  private f0_2<HomeItemLatestArticleModel, h_2.a_2> onUnbindListener;
  private h0_2<HomeItemLatestArticleModel, h_2.a_2> onVisibilityChangedListener;
  private g0_2<HomeItemLatestArticleModel, h_2.a_2> onVisibilityStateChangedListener;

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

  public HomeItemLatestArticleModel setTitle(String title) {
    // x() has to come before the assignment; it is the check that rejects changes once the model
    // is added.
    x();
    this.title = title;
    return this;
  }

  public HomeItemLatestArticleModel setDescription(String description) {
    x();
    this.description = description;
    return this;
  }

  public HomeItemLatestArticleModel setImage(String image) {
    x();
    this.image = image;
    return this;
  }

  public HomeItemLatestArticleModel setLikeCount(String likeCount) {
    x();
    this.likeCount = likeCount;
    return this;
  }

  public HomeItemLatestArticleModel setCommentCount(String commentCount) {
    x();
    this.commentCount = commentCount;
    return this;
  }

  public HomeItemLatestArticleModel setModel(CardItemData model) {
    x();
    this.model = model;
    return this;
  }

  /**
   * The click listener affects equality only as present or absent, so swapping one non-null
   * listener for another does not count as a change.
   */
  public HomeItemLatestArticleModel setClickListener(HomeController.ItemClickListener clickListener) {
    x();
    this.clickListener = clickListener;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof HomeItemLatestArticleModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    HomeItemLatestArticleModel that = (HomeItemLatestArticleModel) o;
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
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (description != null ? !description.equals(that.description) : that.description != null) {
      return false;
    }
    if (image != null ? !image.equals(that.image) : that.image != null) {
      return false;
    }
    if (likeCount != null ? !likeCount.equals(that.likeCount) : that.likeCount != null) {
      return false;
    }
    if (commentCount != null ? !commentCount.equals(that.commentCount) : that.commentCount != null) {
      return false;
    }
    // Relies on CardItemData.equals; if it compares identity only, two fresh copies of the same
    // data will count as changed.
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
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (description != null ? description.hashCode() : 0);
    result = 31 * result + (image != null ? image.hashCode() : 0);
    result = 31 * result + (likeCount != null ? likeCount.hashCode() : 0);
    result = 31 * result + (commentCount != null ? commentCount.hashCode() : 0);
    result = 31 * result + (model != null ? model.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "HomeItemLatestArticle_{"
        + "title=" + title
        + ", description=" + description
        + ", image=" + image
        + ", likeCount=" + likeCount
        + ", commentCount=" + commentCount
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
  public HomeItemLatestArticleModel s(long id) {
    super.s(id);
    return this;
  }

  public HomeItemLatestArticleModel withId(@Nullable CharSequence id) {
    super.t(id);
    return this;
  }
}
