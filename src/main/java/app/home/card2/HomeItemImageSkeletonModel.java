package app.home.card2;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.f0_2;
import com.airbnb.epoxy.g0_2;
import com.airbnb.epoxy.h0_2;
import com.airbnb.epoxy.v;

/**
 * Has no data fields of its own. Equality depends only on super.equals and which listeners are
 * set.
 */
public class HomeItemImageSkeletonModel extends HomeImageSkeletonModel implements v<com.airbnb.epoxy.h_2.a_2> {
    private com.airbnb.epoxy.d0<HomeItemImageSkeletonModel, com.airbnb.epoxy.h_2.a_2> bindListener;
    private f0_2<HomeItemImageSkeletonModel, com.airbnb.epoxy.h_2.a_2> unbindListener;
    private h0_2<HomeItemImageSkeletonModel, com.airbnb.epoxy.h_2.a_2> visibilityChangedListener;
    private g0_2<HomeItemImageSkeletonModel, com.airbnb.epoxy.h_2.a_2> visibilityStateChangedListener;

    public HomeItemImageSkeletonModel() {
    }

    @Override
    public void C(com.airbnb.epoxy.h_2.a_2 holder) {
        super.C(holder);
        if (this.unbindListener != null) {
            this.unbindListener.a(this, holder);
        }

    }

    @Override
    public void a(com.airbnb.epoxy.h_2.a_2 holder, int position) {
        // The listener runs before D, so any change it makes to the model is present when D is
        // called.
        if (this.bindListener != null) {
            this.bindListener.a(this, holder, position);
        }

        this.D("The model was changed during the bind call.", position);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof HomeItemImageSkeletonModel)) {
            return false;
        } else if (!super.equals(o)) {
            return false;
        } else {
            HomeItemImageSkeletonModel that = (HomeItemImageSkeletonModel)o;
            // Listeners are compared only by presence, so different listener instances compare
            // equal.
            if ((this.bindListener == null) != (that.bindListener == null)) {
                return false;
            } else if ((this.unbindListener == null) != (that.unbindListener == null)) {
                return false;
            } else if ((this.visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
                return false;
            } else {
                return (this.visibilityStateChangedListener == null) == (that.visibilityStateChangedListener == null);
            }
        }
    }

    @Override
    public void f(com.airbnb.epoxy.n_2 holder) {
        super.f(holder);
        this.g(holder);
    }

    @Override
    public int hashCode() {
        // Mirrors equals: each listener adds only 0 or 1.
        int result = super.hashCode();
        result = 31 * result + (this.bindListener != null ? 1 : 0);
        result = 31 * result + (this.unbindListener != null ? 1 : 0);
        result = 31 * result + (this.visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (this.visibilityStateChangedListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "HomeItemImageSkeletonModel_{}" + super.toString();
    }

    @Override
    public void b(com.airbnb.epoxy.u_2 holder, com.airbnb.epoxy.h_2.a_2 previouslyBoundModel, int position) {
        this.D("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public HomeItemImageSkeletonModel s(long id) {
        super.s(id);
        return this;
    }

    public HomeItemImageSkeletonModel setKey(@Nullable CharSequence key) {
        super.t(key);
        return this;
    }
}
