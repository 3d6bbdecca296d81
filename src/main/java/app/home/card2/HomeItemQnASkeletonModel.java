package app.home.card2;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.d0;
import com.airbnb.epoxy.f0_2;
import com.airbnb.epoxy.g0_2;
import com.airbnb.epoxy.h0_2;
import com.airbnb.epoxy.h_2;
import com.airbnb.epoxy.n_2;
import com.airbnb.epoxy.u_2;
import com.airbnb.epoxy.v;

/**
 * Binds to the base skeleton layout and adds optional bind, unbind and visibility listeners, but
 * no data of its own.
 */
public class HomeItemQnASkeletonModel extends HomeQaSkeletonModel implements v<h_2.a_2>  {
  private d0<HomeItemQnASkeletonModel, h_2.a_2> onBindListener;
  private f0_2<HomeItemQnASkeletonModel, h_2.a_2> onUnbindListener;
  private h0_2<HomeItemQnASkeletonModel, h_2.a_2> onVisibilityChangedListener;
  private g0_2<HomeItemQnASkeletonModel, h_2.a_2> onVisibilityStateChangedListener;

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

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof HomeItemQnASkeletonModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    HomeItemQnASkeletonModel that = (HomeItemQnASkeletonModel) o;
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

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "HomeItemQnASkeletonModel_{"
        + "" + "}" + super.toString();
  }

  @Override
  public void b(u_2 parent, h_2.a_2 holder, int position) {
    // Fails if the model was mutated after being added to the controller.
    D("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public HomeItemQnASkeletonModel s(long id) {
    super.s(id);
    return this;
  }

  public HomeItemQnASkeletonModel withId(@Nullable CharSequence id) {
    super.t(id);
    return this;
  }
}
