/*
 * Exposes the dialog_live_silence layout's root ConstraintLayout and its four text views as typed
 * fields. inflate creates the layout and passes its root to bind, which finds each text view by id
 * and builds the holder. If any id is missing, bind throws instead of returning.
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

public final class DialogLiveSilenceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvMute24Hours;

  @NonNull
  public final TextView tvMute5Minutes;

  @NonNull
  public final TextView tvMuteForever;

  private DialogLiveSilenceBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvMute24Hours, @NonNull TextView tvMute5Minutes,
      @NonNull TextView tvMuteForever) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvMute24Hours = tvMute24Hours;
    this.tvMute5Minutes = tvMute5Minutes;
    this.tvMuteForever = tvMuteForever;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveSilenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout root even when a
    // parent is given. attachToParent true requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.dialog_live_silence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveSilenceBinding bind(@NonNull View rootView) {
    // After a break, id still holds the lookup that failed, so the message names the first missing
    // view in this order.
    int id;
    missingId: {
      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvMute24Hours;
      TextView tvMute24Hours = ViewBindings.findChildViewById(rootView, id);
      if (tvMute24Hours == null) {
        break missingId;
      }

      id = R.id.tvMute5Minutes;
      TextView tvMute5Minutes = ViewBindings.findChildViewById(rootView, id);
      if (tvMute5Minutes == null) {
        break missingId;
      }

      id = R.id.tvMuteForever;
      TextView tvMuteForever = ViewBindings.findChildViewById(rootView, id);
      if (tvMuteForever == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new DialogLiveSilenceBinding((ConstraintLayout) rootView, tvCancel, tvMute24Hours,
          tvMute5Minutes, tvMuteForever);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name rather than the raw integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
