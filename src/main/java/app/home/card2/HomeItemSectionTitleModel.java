package app.home.card2;

import androidx.annotation.Nullable;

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
 * Section title model; every setter passes through x() so a change after the model is added is
 * caught.
 */
public class HomeItemSectionTitleModel extends HomeSectionTitleModel implements v<h_2.a_2>  {
  private d0<HomeItemSectionTitleModel, h_2.a_2> onBindListener;
  private f0_2<HomeItemSectionTitleModel, h_2.a_2> onUnbindListener;
  private h0_2<HomeItemSectionTitleModel, h_2.a_2> onVisibilityChangedListener;
  private g0_2<HomeItemSectionTitleModel, h_2.a_2> onVisibilityStateChangedListener;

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

  public HomeItemSectionTitleModel setTitle(String title) {
    x();
    this.title = title;
    return this;
  }

  public HomeItemSectionTitleModel setDescription(String description) {
    x();
    this.description = description;
    return this;
  }

  /**
   * image is a boxed Integer here, unlike the String image on the article card, and compares by
   * value.
   */
  public HomeItemSectionTitleModel setImage(Integer image) {
    x();
    this.image = image;
    return this;
  }

  /**
   * showAll is a boxed Boolean, so null is a third state that differs from false in equals and
   * hashCode.
   */
  public HomeItemSectionTitleModel setShowAll(Boolean showAll) {
    x();
    this.showAll = showAll;
    return this;
  }

  public HomeItemSectionTitleModel setClickListener(HomeController.ItemClickListener clickListener) {
    x();
    this.clickListener = clickListener;
    return this;
  }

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

  @Override
  public void b(u_2 parent, h_2.a_2 holder, int position) {
    // Fails if the model was mutated after being added to the controller.
    D("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public HomeItemSectionTitleModel s(long id) {
    super.s(id);
    return this;
  }

  /**
   * Passes a CharSequence id to the base t(id), which sets this model's id from it.
   */
  public HomeItemSectionTitleModel withId(@Nullable CharSequence id) {
    super.t(id);
    return this;
  }
}
