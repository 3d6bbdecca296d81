/*
 * Holds the data for one image card in an Epoxy list. Chaining setters store the title,
 * description, image address, like and comment counts, card data and click listener, each calling
 * onMutation before writing. equals and hashCode compare these values, plus whether each lifecycle
 * listener and the click listener is set, and Epoxy uses them to tell whether the card changed.
 * The base class's validation runs before and after each bind, and addTo registers the model with
 * debug validation.
 */
package app.home.card2;

import androidx.annotation.Nullable;

import co.rendavo.android.network.model.response.CardItemData;
import co.lanrozo.module.homepage.epoxy.controller.HomeController;

import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.GeneratedModel;

/**
 * Adds listeners and chaining setters to HomeImageModel. Most data fields written here are declared
 * there; the rest are declared below.
 */
public class HomeItemImageModel extends HomeImageModel implements GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> {
    /**
     * Optional lifecycle callbacks. Only whether each is set counts in equals and hashCode.
     */
    private com.airbnb.epoxy.OnModelBoundListener<HomeItemImageModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> bindListener;
    private OnModelUnboundListener<HomeItemImageModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> unbindListener;
    private OnModelVisibilityChangedListener<HomeItemImageModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> visibilityChangedListener;
    private OnModelVisibilityStateChangedListener<HomeItemImageModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> visibilityStateChangedListener;
    /**
     * The counts are strings, so they are compared and hashed as text: "10" and "010" differ.
     */
    private String commentCount;
    private String description;
    private String likeCount;

    public HomeItemImageModel() {
    }

    @Override
    public void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
        super.unbind(holder);
        // Notified after the base class's unbind has run on the holder.
        if (this.unbindListener != null) {
            this.unbindListener.onModelUnbound(this, holder);
        }

    }

    public HomeItemImageModel setClickListener(HomeController.ItemClickListener clickListener) {
        // onMutation runs before the write, so if it throws, the old value stays. Every setter
        // below keeps the same order.
        this.onMutation();
        this.listener = clickListener;
        return this;
    }

    public HomeItemImageModel setCommentCount(String commentCount) {
        this.onMutation();
        this.commentCount = commentCount;
        return this;
    }

    public HomeItemImageModel setDescription(String description) {
        this.onMutation();
        this.description = description;
        return this;
    }

    @Override
    public void handlePostBind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        if (this.bindListener != null) {
            // The bound listener runs before the check, so any change it makes to the model is
            // caught by the check.
            this.bindListener.onModelBound(this, holder, position);
        }

        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public HomeItemImageModel setImage(String image) {
        this.onMutation();
        // The value is stored in imageUrl, which toString prints under the label image.
        this.imageUrl = image;
        return this;
    }

    public HomeItemImageModel setLikeCount(String likeCount) {
        this.onMutation();
        this.likeCount = likeCount;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof HomeItemImageModel)) {
            return false;
        } else if (!super.equals(o)) {
            return false;
        } else {
            HomeItemImageModel that = (HomeItemImageModel)o;
            // Lifecycle listeners are compared by presence only, after super.equals has compared
            // the base class's state.
            if ((this.bindListener == null) != (that.bindListener == null)) {
                return false;
            } else if ((this.unbindListener == null) != (that.unbindListener == null)) {
                return false;
            } else if ((this.visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
                return false;
            } else if ((this.visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
                return false;
            } else {
                if (this.title != null) {
                    if (!this.title.equals(that.title)) {
                        return false;
                    }
                } else if (that.title != null) {
                    return false;
                }

                if (this.description != null) {
                    if (!this.description.equals(that.description)) {
                        return false;
                    }
                } else if (that.description != null) {
                    return false;
                }

                if (this.imageUrl != null) {
                    if (!this.imageUrl.equals(that.imageUrl)) {
                        return false;
                    }
                } else if (that.imageUrl != null) {
                    return false;
                }

                if (this.likeCount != null) {
                    if (!this.likeCount.equals(that.likeCount)) {
                        return false;
                    }
                } else if (that.likeCount != null) {
                    return false;
                }

                if (this.commentCount != null) {
                    if (!this.commentCount.equals(that.commentCount)) {
                        return false;
                    }
                } else if (that.commentCount != null) {
                    return false;
                }

                // Card data is compared through CardItemData.equals, so separate instances with
                // equal data count as the same.
                if (this.cardItem != null) {
                    if (!this.cardItem.equals(that.cardItem)) {
                        return false;
                    }
                } else if (that.cardItem != null) {
                    return false;
                }

                // The click listener is also compared by presence only, so replacing one non-null
                // listener with another leaves the models equal.
                return (this.listener == null) == (that.listener == null);
            }
        }
    }

    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController holder) {
        super.addTo(holder);
        // Unlike the carousel model, no required-field check follows the add.
        this.addWithDebugValidation(holder);
    }

    public HomeItemImageModel setModel(CardItemData model) {
        this.onMutation();
        this.cardItem = model;
        return this;
    }

    public HomeItemImageModel setTitle(String title) {
        this.onMutation();
        this.title = title;
        return this;
    }

    @Override
    public int hashCode() {
        // Mirrors equals: the listener fields, the click listener included, add only 0 or 1.
        int result = super.hashCode();
        result = 31 * result + (this.bindListener != null ? 1 : 0);
        result = 31 * result + (this.unbindListener != null ? 1 : 0);
        result = 31 * result + (this.visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (this.visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (this.title != null ? this.title.hashCode() : 0);
        result = 31 * result + (this.description != null ? this.description.hashCode() : 0);
        result = 31 * result + (this.imageUrl != null ? this.imageUrl.hashCode() : 0);
        result = 31 * result + (this.likeCount != null ? this.likeCount.hashCode() : 0);
        result = 31 * result + (this.commentCount != null ? this.commentCount.hashCode() : 0);
        result = 31 * result + (this.cardItem != null ? this.cardItem.hashCode() : 0);
        result = 31 * result + (this.listener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "HomeItemImageModel_{title=" + this.title + ", description=" + this.description + ", image=" + this.imageUrl + ", likeCount=" + this.likeCount + ", commentCount=" + this.commentCount + ", model=" + this.cardItem + ", clickListener=" + this.listener + "}" + super.toString();
    }

    @Override
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder previouslyBoundModel, int position) {
        // Runs before bind, so a setter called after the model was added fails here with this
        // message.
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public HomeItemImageModel id(long id) {
        super.id(id);
        return this;
    }

    public HomeItemImageModel setKey(@Nullable CharSequence key) {
        // The base class derives the model id from the key, so equal keys give equal ids.
        super.id(key);
        return this;
    }
}
