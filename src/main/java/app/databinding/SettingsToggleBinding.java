/*
 * Gives typed access to a LinearLayout holding three icon ImageViews, which bind resolves by id.
 * There is no inflate here, so the caller must supply an already-inflated view. The three getters
 * return the same objects as the public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylalor.android.R;

public final class SettingsToggleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageView refreshIcon;

  @NonNull
  public final ImageView soundIcon;

  @NonNull
  public final ImageView vibrationIcon;

  private SettingsToggleBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView refreshIcon,
      @NonNull ImageView soundIcon, @NonNull ImageView vibrationIcon) {
    this.rootLayout = rootLayout;
    this.refreshIcon = refreshIcon;
    this.soundIcon = soundIcon;
    this.vibrationIcon = vibrationIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static SettingsToggleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run refresh, sound, vibration in that order; id holds the last one tried, so a
      // missing view's resource name ends up in the exception.
      id = R.id.ivRefresh;
      ImageView refreshIcon = ViewBindings.findChildViewById(rootView, id);
      if (refreshIcon == null) {
        break missingId;
      }

      id = R.id.ivSound;
      ImageView soundIcon = ViewBindings.findChildViewById(rootView, id);
      if (soundIcon == null) {
        break missingId;
      }

      id = R.id.ivVibration;
      ImageView vibrationIcon = ViewBindings.findChildViewById(rootView, id);
      if (vibrationIcon == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new SettingsToggleBinding((LinearLayout) rootView, refreshIcon, soundIcon,
          vibrationIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  // The names the dhikr counter reads them by (its layout's ids).
  @NonNull
  public ImageView getIvSound() {
    // No lookup happens here; the view was resolved once in bind, so repeated calls return the
    // same instance.
    return soundIcon;
  }

  @NonNull
  public ImageView getIvVibration() {
    return vibrationIcon;
  }

  @NonNull
  public ImageView getIvRefresh() {
    return refreshIcon;
  }
}
