/*
 * Keeps direct references to the four required children of a home location layout whose root is a
 * RelativeLayout. Callers inflate the layout themselves and hand its root to bind. bind looks up
 * each child by id and either builds the holder or throws, naming the first child that is missing.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylalor.android.R;

public final class HomeLocationBinding implements ViewBinding {
  /**
   * getRoot returns this as a RelativeLayout; bind casts the passed root, so a root of another
   * type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout findMosquesButton;

  @NonNull
  public final ImageView ivHomeLocation;

  @NonNull
  public final TextView tvHomeLocationTitle;

  @NonNull
  public final TextView tvHomeLocationTitleSub;

  private HomeLocationBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout findMosquesButton, @NonNull ImageView ivHomeLocation,
      @NonNull TextView tvHomeLocationTitle, @NonNull TextView tvHomeLocationTitleSub) {
    this.rootView = rootView;
    this.findMosquesButton = findMosquesButton;
    this.ivHomeLocation = ivHomeLocation;
    this.tvHomeLocationTitle = tvHomeLocationTitle;
    this.tvHomeLocationTitleSub = tvHomeLocationTitleSub;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLocationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Each null check breaks out of this labelled block to one shared error path, while id still
    // holds the lookup that failed.
    missingId: {
      id = R.id.findMosquesButton;
      LinearLayout findMosquesButton = ViewBindings.findChildViewById(rootView, id);
      if (findMosquesButton == null) {
        break missingId;
      }

      id = R.id.iv_home_location;
      ImageView ivHomeLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeLocation == null) {
        break missingId;
      }

      id = R.id.tv_home_location_title;
      TextView tvHomeLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeLocationTitle == null) {
        break missingId;
      }

      id = R.id.tv_home_location_title_sub;
      TextView tvHomeLocationTitleSub = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeLocationTitleSub == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view.
      return new HomeLocationBinding((RelativeLayout) rootView, findMosquesButton, ivHomeLocation,
          tvHomeLocationTitle, tvHomeLocationTitleSub);
    }
    // id holds the lookup that failed, and the message gives its qualified resource name rather
    // than the integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
