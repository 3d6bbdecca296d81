/*
 * Wraps an existing RelativeLayout that holds a play-button image. bind finds the
 * qiblaLivePlayButton child and either returns the holder or throws NullPointerException with that
 * id's resource name. No inflate method is declared, so callers must already have the view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylalor.android.R;

public final class QiblaLivePlayButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView playButton;

  private QiblaLivePlayButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView playButton) {
    this.rootView = rootView;
    this.playButton = playButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QiblaLivePlayButtonBinding bind(@NonNull View rootView) {
    // id is set before the lookup so the error path after the block can name it. The root must be
    // a RelativeLayout or the cast throws.
    int id;
    missingId: {
      id = R.id.qiblaLivePlayButton;
      ImageView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      return new QiblaLivePlayButtonBinding((RelativeLayout) rootView, playButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
