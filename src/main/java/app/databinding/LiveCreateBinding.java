/*
 * Binds the activity_live_create layout: a LinearLayout root with a toolbar, a title, two text
 * inputs and a text view used as the create button. The one-argument inflate is shorthand for
 * inflating with no parent and no attach. The three-argument form inflates against a parent and
 * adds to it only on request. bind looks up the five children by ID in a fixed order and throws a
 * NullPointerException naming the first one absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylalor.android.R;

public final class LiveCreateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText roomTitleInput;

  @NonNull
  public final EditText streamTitleInput;

  /**
   * Resolved from the tvCreate ID and typed as a TextView, not a Button.
   */
  @NonNull
  public final TextView createButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Takes toolbar before createButton and titleText, unlike the field order; bind passes its
   * arguments in this order, so the two must change together.
   */
  private LiveCreateBinding(@NonNull LinearLayout rootView, @NonNull EditText roomTitleInput,
      @NonNull EditText streamTitleInput, @NonNull Toolbar toolbar, @NonNull TextView createButton,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.roomTitleInput = roomTitleInput;
    this.streamTitleInput = streamTitleInput;
    this.createButton = createButton;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the false flag never reaches addView, and the root's own layout_
    // attributes have no parent to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_live_create, parent, false);
    if (attachToParent) {
      // Only when asked; parent must then be non-null or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveCreateBinding bind(@NonNull View rootView) {
    // Holds the ID under lookup, so a break leaves it pointing at the missing view.
    int id;
    missingId: {
      id = R.id.etRoomTitle;
      EditText roomTitleInput = ViewBindings.findChildViewById(rootView, id);
      if (roomTitleInput == null) {
        break missingId;
      }

      id = R.id.etStreamTitle;
      EditText streamTitleInput = ViewBindings.findChildViewById(rootView, id);
      if (streamTitleInput == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCreate;
      TextView createButton = ViewBindings.findChildViewById(rootView, id);
      if (createButton == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast assumes the layout root is a
      // LinearLayout.
      return new LiveCreateBinding((LinearLayout) rootView, roomTitleInput, streamTitleInput, toolbar,
          createButton, titleText);
    }
    // getResourceName turns the failing ID, for example R.id.tvTitle, into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
