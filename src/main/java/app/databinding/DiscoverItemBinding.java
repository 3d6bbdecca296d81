/*
 * Binds an already inflated discover item layout, exposing its root LinearLayout and its single
 * image view. There is no inflate method, so callers inflate the layout themselves and pass the
 * root to bind, which throws if the image is missing.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.rendavo.android.widget.AspectRatioImageView;

import com.sylalor.android.R;

public final class DiscoverItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AspectRatioImageView discoverImage;

  private DiscoverItemBinding(@NonNull LinearLayout rootView,
      @NonNull AspectRatioImageView discoverImage) {
    this.rootView = rootView;
    this.discoverImage = discoverImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverItemBinding bind(@NonNull View rootView) {
    int id;
    // A missing image breaks to the error path below; reaching the return means the view was
    // found.
    missingId: {
      id = R.id.ivDiscover;
      AspectRatioImageView discoverImage = ViewBindings.findChildViewById(rootView, id);
      if (discoverImage == null) {
        break missingId;
      }

      // The root passed in must be the layout's LinearLayout, or the cast throws
      // ClassCastException.
      return new DiscoverItemBinding((LinearLayout) rootView, discoverImage);
    }
    // Resolves the missing ID to its resource name so the exception message shows the view's ID
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
