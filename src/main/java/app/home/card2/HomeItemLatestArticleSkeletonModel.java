/*
 * Placeholder row for the latest-article card with no content of its own. It keeps the same Epoxy
 * lifecycle as the full model: addTo captures a baseline state, the pre-bind and post-bind checks
 * compare against it, and optional bind and unbind listeners run around the base calls. Because
 * the model has no fields, only the superclass and the presence of each listener decide equality.
 */
package app.home.card2;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/**
 * There are no setters here, so any visible state comes from the superclass.
 */
public class HomeItemLatestArticleSkeletonModel extends HomeLatestArticleSkeletonModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>  {
  /**
   * In equals and hashCode these listeners count only by whether they are null.
   */
  private OnModelBoundListener<HomeItemLatestArticleSkeletonModel, DataBindingEpoxyModel.DataBindingHolder> onBindListener;
  private OnModelUnboundListener<HomeItemLatestArticleSkeletonModel, DataBindingEpoxyModel.DataBindingHolder> onUnbindListener;
  private OnModelVisibilityChangedListener<HomeItemLatestArticleSkeletonModel, DataBindingEpoxyModel.DataBindingHolder> onVisibilityChangedListener;
  private OnModelVisibilityStateChangedListener<HomeItemLatestArticleSkeletonModel, DataBindingEpoxyModel.DataBindingHolder> onVisibilityStateChangedListener;

  /**
   * The listener runs before the state check, so anything it changes is still caught.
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
   * The base unbind finishes before the unbind listener is called.
   */
  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind(holder);
    if (onUnbindListener != null) {
      onUnbindListener.onModelUnbound(this, holder);
    }
  }

  /**
   * The hash baseline is captured only after the model is in the controller.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Goes from identity to type to the superclass, then compares the four listeners by presence
   * alone.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof HomeItemLatestArticleSkeletonModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    HomeItemLatestArticleSkeletonModel that = (HomeItemLatestArticleSkeletonModel) o;
    if ((onBindListener == null) != (that.onBindListener == null)) {
      return false;
    }
    if ((onUnbindListener == null) != (that.onUnbindListener == null)) {
      return false;
    }
    if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
      return false;
    }
    return (onVisibilityStateChangedListener == null) == (that.onVisibilityStateChangedListener == null);
  }

  /**
   * With only listener presence added, a base hash of 7 and no listeners gives 7, 217, 6727,
   * 208537 and finally 6464647; setting the bind listener instead adds 1 at the first step.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    return result;
  }

  /**
   * The braces stay empty because this class has no properties; the superclass text follows them.
   */
  @Override
  public String toString() {
    return "HomeItemLatestArticleSkeletonModel_{"
        + "" + "}" + super.toString();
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
   * Returns this class type so that id can be chained.
   */
  @Override
  public HomeItemLatestArticleSkeletonModel id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Passes the text id to the base CharSequence overload.
   */
  public HomeItemLatestArticleSkeletonModel withId(@Nullable CharSequence id) {
    super.id(id);
    return this;
  }
}
