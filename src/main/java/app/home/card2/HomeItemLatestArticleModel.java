/*
 * Describes one latest-article card in an Epoxy list. Chained setters fill in the title,
 * description, image, counts, card data and click listener, and Epoxy compares models through
 * equals and hashCode to decide whether a row must be rebound. Every setter calls onMutation
 * before it writes, so a change made after the model is added to a controller is reported. addTo
 * captures the model's state once it is added, and handlePreBind and handlePostBind compare
 * against that state around the bind; the post-bind check runs after the optional bind listener.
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
 * title, imageUrl, cardItem and listener are not declared here and come from the superclass chain;
 * description, likeCount and commentCount are this class's own fields.
 */
public class HomeItemLatestArticleModel extends HomeLatestArticleModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>  {
  /**
   * Each of the four lifecycle listeners is null-checked before use, and equals and hashCode look
   * only at whether it is present, never at which listener it is.
   */
  private OnModelBoundListener<HomeItemLatestArticleModel, DataBindingEpoxyModel.DataBindingHolder> onBindListener;
  private OnModelUnboundListener<HomeItemLatestArticleModel, DataBindingEpoxyModel.DataBindingHolder> onUnbindListener;
  private OnModelVisibilityChangedListener<HomeItemLatestArticleModel, DataBindingEpoxyModel.DataBindingHolder> onVisibilityChangedListener;
  private OnModelVisibilityStateChangedListener<HomeItemLatestArticleModel, DataBindingEpoxyModel.DataBindingHolder> onVisibilityStateChangedListener;
  private String description;
  /**
   * Counts are kept as strings and compared as text, so "12" and "012" make two models differ.
   */
  private String likeCount;
  private String commentCount;

  /**
   * The bind listener gets the adapter position and runs before the state check, so any field it
   * changes is caught rather than left out of step with the bound view.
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
   * The base unbind runs first, and the unbind listener is called only after it returns.
   */
  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind(holder);
    if (onUnbindListener != null) {
      onUnbindListener.onModelUnbound(this, holder);
    }
  }

  /**
   * The model joins the controller first, and only then is its hash captured as the baseline for
   * the pre-bind and post-bind checks.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * onMutation comes before the write so a change to an already-added model is reported before it
   * takes effect; returning this allows chaining.
   */
  public HomeItemLatestArticleModel setTitle(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public HomeItemLatestArticleModel setDescription(String description) {
    onMutation();
    this.description = description;
    return this;
  }

  /**
   * Stored in imageUrl, while toString still labels it image.
   */
  public HomeItemLatestArticleModel setImage(String image) {
    onMutation();
    this.imageUrl = image;
    return this;
  }

  public HomeItemLatestArticleModel setLikeCount(String likeCount) {
    onMutation();
    this.likeCount = likeCount;
    return this;
  }

  public HomeItemLatestArticleModel setCommentCount(String commentCount) {
    onMutation();
    this.commentCount = commentCount;
    return this;
  }

  /**
   * The card data is compared with its own equals, so its contents count toward whether the row
   * changes.
   */
  public HomeItemLatestArticleModel setModel(CardItemData model) {
    onMutation();
    this.cardItem = model;
    return this;
  }

  /**
   * Only the presence of a listener reaches equals and hashCode, so replacing one listener with
   * another does not by itself make the model differ.
   */
  public HomeItemLatestArticleModel setClickListener(HomeController.ItemClickListener clickListener) {
    onMutation();
    this.listener = clickListener;
    return this;
  }

  /**
   * Checks run in order: identity, then type, then the superclass, then each field. Strings and
   * card data use equals and treat two nulls as equal; listeners count by presence only.
   */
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
    if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) {
      return false;
    }
    if (likeCount != null ? !likeCount.equals(that.likeCount) : that.likeCount != null) {
      return false;
    }
    if (commentCount != null ? !commentCount.equals(that.commentCount) : that.commentCount != null) {
      return false;
    }
    if (cardItem != null ? !cardItem.equals(that.cardItem) : that.cardItem != null) {
      return false;
    }
    return (listener == null) == (that.listener == null);
  }

  /**
   * Folds the same fields as equals in the same order, each step multiplying by 31 and adding the
   * field hash, or 1 or 0 for a listener; int overflow simply wraps. With base hash h, a model
   * with a bind listener gets 31h+1 and one without gets 31h, and since 31 is odd the later
   * multiplications keep them apart.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (description != null ? description.hashCode() : 0);
    result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
    result = 31 * result + (likeCount != null ? likeCount.hashCode() : 0);
    result = 31 * result + (commentCount != null ? commentCount.hashCode() : 0);
    result = 31 * result + (cardItem != null ? cardItem.hashCode() : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    return result;
  }

  /**
   * Labels follow the setter names (image, model, clickListener), not the field names, and the
   * superclass text is appended last.
   */
  @Override
  public String toString() {
    return "HomeItemLatestArticle_{"
        + "title=" + title
        + ", description=" + description
        + ", image=" + imageUrl
        + ", likeCount=" + likeCount
        + ", commentCount=" + commentCount
        + ", model=" + cardItem
        + ", clickListener=" + listener
        + "}" + super.toString();
  }

  /**
   * Runs before binding and does nothing but check that the state still matches the baseline
   * captured in addTo.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder parent, DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // Fails if the model was mutated after being added to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Overridden only to narrow the return type so that id can sit in a setter chain.
   */
  @Override
  public HomeItemLatestArticleModel id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Passes the text id to the base CharSequence overload and returns this for chaining.
   */
  public HomeItemLatestArticleModel withId(@Nullable CharSequence id) {
    super.id(id);
    return this;
  }
}
