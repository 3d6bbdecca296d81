/*
 * Wraps a layout whose root is a LinearLayout with no child views bound, exposing only that root.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class ProfileTraceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ProfileTraceBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Rejects null with a NullPointerException naming rootView, then casts; a root of another type
   * raises ClassCastException.
   */
  @NonNull
  public static ProfileTraceBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    return new ProfileTraceBinding((LinearLayout) rootView);
  }
}
