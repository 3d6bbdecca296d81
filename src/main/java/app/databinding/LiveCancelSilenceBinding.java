/*
 * Inflates or wraps the dialog_live_cancel_silence layout and exposes its cancel and
 * cancel-silence TextViews. inflate builds the view tree and passes it to bind, which finds both
 * children by id and throws if either is missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylalor.android.R;

public final class LiveCancelSilenceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView cancelSilenceText;

  private LiveCancelSilenceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelText, @NonNull TextView cancelSilenceText) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.cancelSilenceText = cancelSilenceText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveCancelSilenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView keeps the parent's layout params. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_live_cancel_silence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveCancelSilenceBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run tvCancel first, then tvCancelSilence. The first null breaks out with id
    // still holding that lookup, so only the first missing view is reported.
    missingId: {
      id = R.id.tvCancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tvCancelSilence;
      TextView cancelSilenceText = ViewBindings.findChildViewById(rootView, id);
      if (cancelSilenceText == null) {
        break missingId;
      }

      return new LiveCancelSilenceBinding((ConstraintLayout) rootView, cancelText,
          cancelSilenceText);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
