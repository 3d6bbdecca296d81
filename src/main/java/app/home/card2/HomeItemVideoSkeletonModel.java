/*
 * Video card placeholder with no data of its own. It adds optional lifecycle listeners to
 * HomeVideoSkeletonModel, notifies them on bind and unbind, and checks before and after each bind
 * that the model was not changed after being added. equals and hashCode extend the base class only
 * by whether each listener is set, so two skeletons that pass super.equals differ only in which
 * listeners they hold.
 */
package app.home.card2;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.GeneratedModel;

public class HomeItemVideoSkeletonModel extends HomeVideoSkeletonModel implements GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> {
    /**
     * Optional callbacks. Only their presence counts in equals and hashCode.
     */
    private com.airbnb.epoxy.OnModelBoundListener<HomeItemVideoSkeletonModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> bindListener;
    private OnModelUnboundListener<HomeItemVideoSkeletonModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> unbindListener;
    private OnModelVisibilityChangedListener<HomeItemVideoSkeletonModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> visibilityChangedListener;
    private OnModelVisibilityStateChangedListener<HomeItemVideoSkeletonModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> visibilityStateChangedListener;

    public HomeItemVideoSkeletonModel() {
    }

    @Override
    public void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
        super.unbind(holder);
        // Notified after the base class's unbind has run.
        if (this.unbindListener != null) {
            this.unbindListener.onModelUnbound(this, holder);
        }

    }

    @Override
    public void handlePostBind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        // Runs before the check, so any change the listener makes to the model is caught by it.
        if (this.bindListener != null) {
            this.bindListener.onModelBound(this, holder, position);
        }

        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof HomeItemVideoSkeletonModel)) {
            return false;
        } else if (!super.equals(o)) {
            return false;
        } else {
            HomeItemVideoSkeletonModel that = (HomeItemVideoSkeletonModel)o;
            if ((this.bindListener == null) != (that.bindListener == null)) {
                return false;
            } else if ((this.unbindListener == null) != (that.unbindListener == null)) {
                return false;
            } else if ((this.visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
                return false;
            } else {
                // The last listener check gives the result, because there are no data fields to
                // compare.
                return (this.visibilityStateChangedListener == null) == (that.visibilityStateChangedListener == null);
            }
        }
    }

    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController holder) {
        super.addTo(holder);
        // Registers the model with debug validation. No required field is checked here.
        this.addWithDebugValidation(holder);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (this.bindListener != null ? 1 : 0);
        result = 31 * result + (this.unbindListener != null ? 1 : 0);
        result = 31 * result + (this.visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (this.visibilityStateChangedListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // The braces are empty because this class has no data fields of its own.
        return "HomeItemVideoSkeletonModel_{}" + super.toString();
    }

    @Override
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder previouslyBoundModel, int position) {
        // Runs before bind, so a change made after the model was added fails with this message.
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public HomeItemVideoSkeletonModel id(long id) {
        super.id(id);
        return this;
    }

    public HomeItemVideoSkeletonModel setKey(@Nullable CharSequence key) {
        // The base class derives the id from the key, so equal keys give equal ids.
        super.id(key);
        return this;
    }
}
