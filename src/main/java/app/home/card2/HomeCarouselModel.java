/*
 * Describes one carousel row for an Epoxy controller. Setters record the child models and layout
 * options and mark each choice in a bit set. bind copies these onto a HomeCarousel view, and the
 * two-argument bind pushes only what differs from the model previously bound to the same view.
 * Padding has three exclusive forms and item sizing has two; the bit set decides which one bind
 * applies, and paddingDp or numViewsToShowOnScreen is used when none was chosen. equals and
 * hashCode cover every value field so Epoxy can spot changes, while addTo and the bind hooks
 * reject a missing model list or a model changed after being added.
 */
package app.home.card2;

import android.view.ViewGroup;

import androidx.annotation.DimenRes;
import androidx.annotation.Dimension;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.lanrozo.module.homepage.epoxy.model.HomeCarousel;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.GeneratedModel;

import java.util.BitSet;
import java.util.List;

/**
 * Epoxy model that binds a list of child models into a {@link HomeCarousel}.
 */
public class HomeCarouselModel extends com.airbnb.epoxy.EpoxyModel<HomeCarousel> implements GeneratedModel<HomeCarousel> {
    /**
     * Records which setters ran: bit 1 numViewsToShowOnScreen, 2 initialPrefetchItemCount, 3
     * paddingRes, 4 paddingDp, 5 padding, 6 models. setNumViewsToShowOnScreen clears bit 2, and
     * setPadding clears bits 3 and 4 along with their values.
     */
    private final BitSet assignedFields = new BitSet(7);
    /**
     * Optional lifecycle callbacks. equals and hashCode count only whether each is set, not which
     * instance it is.
     */
    private com.airbnb.epoxy.OnModelBoundListener<HomeCarouselModel, HomeCarousel> bindListener;
    private OnModelUnboundListener<HomeCarouselModel, HomeCarousel> unbindListener;
    private OnModelVisibilityChangedListener<HomeCarouselModel, HomeCarousel> visibilityChangedListener;
    private OnModelVisibilityStateChangedListener<HomeCarouselModel, HomeCarousel> visibilityStateChangedListener;
    private boolean hasFixedSize;
    private float numViewsToShowOnScreen;
    private int initialPrefetchItemCount;
    @DimenRes
    private int paddingRes;
    @Dimension(unit = 0)
    private int paddingDp;
    @Nullable
    private Carousel.Padding padding;
    /**
     * Required. addTo throws unless setModels has run, and setModels refuses null.
     */
    @NonNull
    private List<? extends com.airbnb.epoxy.EpoxyModel<?>> models;

    /**
     * Starts with no padding resource, paddingDp at -1 and no Padding object. setPadding restores
     * paddingRes and paddingDp to these same values when it takes over.
     */
    public HomeCarouselModel() {
        this.hasFixedSize = false;
        this.numViewsToShowOnScreen = 0.0F;
        this.initialPrefetchItemCount = 0;
        this.paddingRes = 0;
        this.paddingDp = -1;
        this.padding = null;
    }

    @Override
    public boolean shouldSaveViewState() {
        // Asks Epoxy to save and restore this view's state, such as the carousel's scroll
        // position, when the view is recycled.
        return true;
    }

    @Override
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, HomeCarousel object, int position) {
        // Compares the model with the state recorded when it was added to the controller, so a
        // setter called after adding fails here with this message.
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void bind(HomeCarousel carousel) {
        super.bind(carousel);
        // Applies only one padding form, checked in the order paddingRes, paddingDp, padding. With
        // none chosen, it applies paddingDp at its constructor value of -1.
        if (this.assignedFields.get(3)) {
            carousel.setPaddingRes(this.paddingRes);
        } else if (this.assignedFields.get(4)) {
            carousel.setPaddingDp(this.paddingDp);
        } else if (this.assignedFields.get(5)) {
            carousel.setPadding(this.padding);
        } else {
            carousel.setPaddingDp(this.paddingDp);
        }

        carousel.setHasFixedSize(this.hasFixedSize);
        // Same pattern for item sizing: bit 1 is checked before bit 2, and with neither set the
        // default 0 for numViewsToShowOnScreen is passed.
        if (this.assignedFields.get(1)) {
            carousel.setNumViewsToShowOnScreen(this.numViewsToShowOnScreen);
        } else if (this.assignedFields.get(2)) {
            carousel.setInitialPrefetchItemCount(this.initialPrefetchItemCount);
        } else {
            carousel.setNumViewsToShowOnScreen(this.numViewsToShowOnScreen);
        }

        carousel.setModels(this.models);
    }

    /**
     * Binds only the values that differ from the previously bound model.
     */
    @Override
    public void bind(HomeCarousel carousel, com.airbnb.epoxy.EpoxyModel<?> previousModel) {
        // A different model type, or a null previous model, leaves nothing to compare against, so
        // every value is bound.
        if (!(previousModel instanceof HomeCarouselModel)) {
            bind(carousel);
            return;
        }

        HomeCarouselModel that = (HomeCarouselModel)previousModel;
        // Calls the base bind directly, because bind(carousel) would push every value again.
        super.bind(carousel);
        if (this.assignedFields.get(3)) {
            if (this.paddingRes != that.paddingRes) {
                carousel.setPaddingRes(this.paddingRes);
            }
        } else if (this.assignedFields.get(4)) {
            if (this.paddingDp != that.paddingDp) {
                carousel.setPaddingDp(this.paddingDp);
            }
        } else if (this.assignedFields.get(5)) {
            // When the previous model also used a Padding object, the two are compared
            // null-safely. Otherwise the view's padding came from another form, so the new Padding
            // is applied unconditionally.
            if (that.assignedFields.get(5)) {
                if (this.padding != null) {
                    if (!this.padding.equals(that.padding)) {
                        carousel.setPadding(this.padding);
                    }
                } else if (that.padding != null) {
                    carousel.setPadding(this.padding);
                }
            } else {
                carousel.setPadding(this.padding);
            }
        } else if (that.assignedFields.get(3) || that.assignedFields.get(4) || that.assignedFields.get(5)) {
            carousel.setPaddingDp(this.paddingDp);
        }

        if (this.hasFixedSize != that.hasFixedSize) {
            carousel.setHasFixedSize(this.hasFixedSize);
        }

        // Float.compare treats NaN as equal to itself and 0.0F as different from -0.0F, unlike ==.
        if (this.assignedFields.get(1)) {
            if (Float.compare(that.numViewsToShowOnScreen, this.numViewsToShowOnScreen) != 0) {
                carousel.setNumViewsToShowOnScreen(this.numViewsToShowOnScreen);
            }
        } else if (this.assignedFields.get(2)) {
            if (this.initialPrefetchItemCount != that.initialPrefetchItemCount) {
                carousel.setInitialPrefetchItemCount(this.initialPrefetchItemCount);
            }
        } else if (that.assignedFields.get(1) || that.assignedFields.get(2)) {
            carousel.setNumViewsToShowOnScreen(this.numViewsToShowOnScreen);
        }

        // List.equals compares the child models element by element, so an equal but newly built
        // list does not reset the carousel's models.
        if (this.models != null) {
            if (!this.models.equals(that.models)) {
                carousel.setModels(this.models);
            }
        } else if (that.models != null) {
            carousel.setModels(this.models);
        }
    }

    @Override
    protected HomeCarousel buildView(ViewGroup parent) {
        // Built in code rather than inflated. The layout params -1 and -2 are MATCH_PARENT width
        // and WRAP_CONTENT height.
        HomeCarousel carousel = new HomeCarousel(parent.getContext());
        carousel.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return carousel;
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // buildView supplies the view, so there is no layout resource to return, and asking for
        // one is an error.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getSpanSize(int width, int height, int position) {
        // Epoxy passes the total span count as the first argument, so returning it unchanged makes
        // the carousel fill a whole grid row.
        return width;
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    @Override
    public HomeCarouselModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public void handlePostBind(HomeCarousel object, int position) {
        // The bound listener runs before the check, so any change it makes to the model is caught
        // by the check.
        if (this.bindListener != null) {
            this.bindListener.onModelBound(this, object, position);
        }

        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public HomeCarouselModel setModels(@NonNull List<? extends com.airbnb.epoxy.EpoxyModel<?>> models) {
        // Rejects null explicitly, since the @NonNull annotation alone does not stop null at run
        // time.
        if (models == null) {
            throw new IllegalArgumentException("models cannot be null");
        } else {
            this.assignedFields.set(6);
            // The field is written after onMutation, so if onMutation throws, the previous list
            // stays in place.
            this.onMutation();
            this.models = models;
            return this;
        }
    }

    public HomeCarouselModel setNumViewsToShowOnScreen(float numViewsToShowOnScreen) {
        // Choosing a visible-item count drops any prefetch count and resets it to 0, so bind
        // applies this value.
        this.assignedFields.set(1);
        this.assignedFields.clear(2);
        this.initialPrefetchItemCount = 0;
        this.onMutation();
        this.numViewsToShowOnScreen = numViewsToShowOnScreen;
        return this;
    }

    public HomeCarouselModel setPadding(@Nullable Carousel.Padding padding) {
        // Takes over from paddingRes and paddingDp, clearing their bits and restoring their
        // constructor values so that equals and hashCode no longer see stale values.
        this.assignedFields.set(5);
        this.assignedFields.clear(3);
        this.paddingRes = 0;
        this.assignedFields.clear(4);
        this.paddingDp = -1;
        this.onMutation();
        this.padding = padding;
        return this;
    }

    @Override
    public void unbind(HomeCarousel object) {
        // The unbind listener runs before clear(), so it still sees the carousel as bound.
        super.unbind(object);
        if (this.unbindListener != null) {
            this.unbindListener.onModelUnbound(this, object);
        }

        object.clear();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof HomeCarouselModel)) {
            return false;
        } else if (!super.equals(o)) {
            return false;
        } else {
            // Listeners count only by presence. Plain fields are compared directly, and Padding
            // and the model list through null-checked equals. The assignedFields bits are not
            // compared.
            HomeCarouselModel that = (HomeCarouselModel)o;
            if ((this.bindListener == null) != (that.bindListener == null)) {
                return false;
            } else if ((this.unbindListener == null) != (that.unbindListener == null)) {
                return false;
            } else if ((this.visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
                return false;
            } else if ((this.visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
                return false;
            } else if (this.hasFixedSize != that.hasFixedSize) {
                return false;
            } else if (Float.compare(that.numViewsToShowOnScreen, this.numViewsToShowOnScreen) != 0) {
                return false;
            } else if (this.initialPrefetchItemCount != that.initialPrefetchItemCount) {
                return false;
            } else if (this.paddingRes != that.paddingRes) {
                return false;
            } else if (this.paddingDp != that.paddingDp) {
                return false;
            } else {
                if (this.padding != null) {
                    if (!this.padding.equals(that.padding)) {
                        return false;
                    }
                } else if (that.padding != null) {
                    return false;
                }

                if (this.models != null) {
                    if (!this.models.equals(that.models)) {
                        return false;
                    }
                } else if (that.models != null) {
                    return false;
                }

                return true;
            }
        }
    }

    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController holder) {
        super.addTo(holder);
        this.addWithDebugValidation(holder);
        // Runs after the model has been added, so a model built without setModels fails here with
        // IllegalStateException.
        if (!this.assignedFields.get(6)) {
            throw new IllegalStateException("A value is required for setModels");
        }
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (this.bindListener != null ? 1 : 0);
        result = 31 * result + (this.unbindListener != null ? 1 : 0);
        result = 31 * result + (this.visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (this.visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (this.hasFixedSize ? 1 : 0);
        // 0.0F and -0.0F both hash as 0 while equals still tells them apart, which hashCode
        // allows. Any other float, such as 2.5F, contributes its raw bits.
        result = 31 * result + (this.numViewsToShowOnScreen != 0.0F ? Float.floatToIntBits(this.numViewsToShowOnScreen) : 0);
        result = 31 * result + this.initialPrefetchItemCount;
        result = 31 * result + this.paddingRes;
        result = 31 * result + this.paddingDp;
        result = 31 * result + (this.padding != null ? this.padding.hashCode() : 0);
        result = 31 * result + (this.models != null ? this.models.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "HomeCarouselModel_{hasFixedSize_Boolean=" + this.hasFixedSize + ", numViewsToShowOnScreen_Float=" + this.numViewsToShowOnScreen + ", initialPrefetchItemCount_Int=" + this.initialPrefetchItemCount + ", paddingRes_Int=" + this.paddingRes + ", paddingDp_Int=" + this.paddingDp + ", padding_Padding=" + this.padding + ", models_List=" + this.models + "}" + super.toString();
    }
}
