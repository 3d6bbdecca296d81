/*
 * Binds the image-preview screen's layout: it inflates the layout, then finds the transition
 * image, the next button, the horizontal refresh wrapper and the pager by id, and keeps them as
 * final fields. Both inflate overloads lead into bind. bind either returns a fully populated
 * binding or throws, naming the first id it could not find. The root FrameLayout also serves as
 * the container field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import co.rendavo.android.widget.recyclerpager.SmartRefreshHorizontal;

import com.sylalor.android.R;

public final class ActivityHomeImagePreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivTransition;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final SmartRefreshHorizontal smartRefreshLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityHomeImagePreviewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivTransition, @NonNull ImageView ivNext, @NonNull FrameLayout container,
      @NonNull SmartRefreshHorizontal smartRefreshLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ivTransition = ivTransition;
    this.ivNext = ivNext;
    this.container = container;
    this.smartRefreshLayout = smartRefreshLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and then adds the view by hand, so bind receives the
    // inflated root rather than the parent. The parent still supplies layout parameters. Passing
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_home_image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeImagePreviewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so after a break id still holds the missing
    // view's id. The code after the block turns that id into a resource name for the error
    // message.
    missingId: {
      id = R.id.iv_transition;
      ImageView ivTransition = ViewBindings.findChildViewById(rootView, id);
      if (ivTransition == null) {
        break missingId;
      }

      id = R.id.nextButton;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      // The root itself is used as container, so rootView must be a FrameLayout or this cast
      // throws.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.smartRefreshLayout;
      SmartRefreshHorizontal smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityHomeImagePreviewBinding((FrameLayout) rootView, ivTransition, ivNext,
          container, smartRefreshLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
