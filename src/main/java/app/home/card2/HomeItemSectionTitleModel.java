/*
 * Describes a section header row in an Epoxy list, with a title, description, image resource,
 * show-all flag and click listener. Each chained setter calls onMutation before it writes, so a
 * change made after the model is added to a controller is reported. addTo captures a baseline
 * state that the pre-bind and post-bind checks compare against, and optional bind and unbind
 * listeners run around the base calls. equals and hashCode cover every field, with listeners
 * counted only by presence.
 */
package app.home.card2;

import androidx.annotation.Nullable;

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
 * title, description, image, showAll and clickListener are not declared here and come from the
 * superclass chain.
 */
public class HomeItemSectionTitleModel extends HomeSectionTitleModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>  {
  /**
   * Each listener is null-checked before it is called, and equality uses only whether it is set.
   */
  private OnModelBoundListener<HomeItemSectionTitleModel, DataBindingEpoxyModel.DataBindingHolder> onBindListener;
  private OnModelUnboundListener<HomeItemSectionTitleModel, DataBindingEpoxyModel.DataBindingHolder> onUnbindListener;
  private OnModelVisibilityChangedListener<HomeItemSectionTitleModel, DataBindingEpoxyModel.DataBindingHolder> onVisibilityChangedListener;
  private OnModelVisibilityStateChangedListener<HomeItemSectionTitleModel, DataBindingEpoxyModel.DataBindingHolder> onVisibilityStateChangedListener;

  /**
   * The bind listener runs before the state check, so anything it mutates is caught.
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
   * The base unbind completes before the unbind listener is called.
   */
  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind(holder);
    if (onUnbindListener != null) {
      onUnbindListener.onModelUnbound(this, holder);
    }
  }

  /**
   * The model is added to the controller before its hash is captured as the baseline.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * onMutation runs before the write so a change to an already-added model is reported, and the
   * setter returns this for chaining.
   */
  public HomeItemSectionTitleModel setTitle(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public HomeItemSectionTitleModel setDescription(String description) {
    onMutation();
    this.description = description;
    return this;
  }

  /**
   * The image is a boxed Integer compared by value, so null and 0 count as different images.
   */
  public HomeItemSectionTitleModel setImage(Integer image) {
    onMutation();
    this.image = image;
    return this;
  }

  /**
   * Boolean.equals tells null apart from FALSE, so leaving the flag unset is a different state
   * from setting it to false.
   */
  public HomeItemSectionTitleModel setShowAll(Boolean showAll) {
    onMutation();
    this.showAll = showAll;
    return this;
  }

  /**
   * Only the presence of a click listener affects equals and hashCode.
   */
  public HomeItemSectionTitleModel setClickListener(HomeController.ItemClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  /**
   * Checks identity, then type, then the superclass, then each field; two nulls compare as equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof HomeItemSectionTitleModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    HomeItemSectionTitleModel that = (HomeItemSectionTitleModel) o;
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
    if (showAll != null ? !showAll.equals(that.showAll) : that.showAll != null) {
      return false;
    }
    return (clickListener == null) == (that.clickListener == null);
  }

  /**
   * Uses the same fields and order as equals, multiplying by 31 at each step, with int overflow
   * wrapping. For example, a showAll of TRUE adds 1231 and FALSE adds 1237, which are the standard
   * Boolean.hashCode values.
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
    result = 31 * result + (image != null ? image.hashCode() : 0);
    result = 31 * result + (showAll != null ? showAll.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  /**
   * Prints each property, including the listener through its own toString, and then appends the
   * superclass text.
   */
  @Override
  public String toString() {
    return "HomeItemSectionTitle_{"
        + "title=" + title
        + ", description=" + description
        + ", image=" + image
        + ", showAll=" + showAll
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
   * Narrows the return type so that id can join a setter chain.
   */
  @Override
  public HomeItemSectionTitleModel id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Passes the text id to the base CharSequence overload and returns this.
   */
  public HomeItemSectionTitleModel withId(@Nullable CharSequence id) {
    super.id(id);
    return this;
  }
}
