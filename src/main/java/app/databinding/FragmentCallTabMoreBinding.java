/*
 * Holds typed references to the fragment_call_tab_more layout, whose root and six rows are all
 * LinearLayouts. The one-argument inflate delegates to the three-argument form, which inflates and
 * then calls bind. bind looks up the six rows by id in a fixed order. It builds the holder only
 * when all six are present; otherwise it throws with the name of the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylalor.android.R;

public final class FragmentCallTabMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAddContact;

  @NonNull
  public final LinearLayout llCalendar;

  @NonNull
  public final LinearLayout llCallSetting;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final LinearLayout llWebsite;

  private FragmentCallTabMoreBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAddContact, @NonNull LinearLayout llCalendar,
      @NonNull LinearLayout llCallSetting, @NonNull LinearLayout llEmail,
      @NonNull LinearLayout llMessage, @NonNull LinearLayout llWebsite) {
    this.rootView = rootView;
    this.llAddContact = llAddContact;
    this.llCalendar = llCalendar;
    this.llCallSetting = llCallSetting;
    this.llEmail = llEmail;
    this.llMessage = llMessage;
    this.llWebsite = llWebsite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCallTabMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root is inflated detached and without parent-supplied
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCallTabMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the inflated root itself. With attachToParent true,
    // a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_call_tab_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCallTabMoreBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this block, skipping the constructor; id then names the view
    // that was not found.
    missingId: {
      id = R.id.ll_add_contact;
      LinearLayout llAddContact = ViewBindings.findChildViewById(rootView, id);
      if (llAddContact == null) {
        break missingId;
      }

      id = R.id.ll_calendar;
      LinearLayout llCalendar = ViewBindings.findChildViewById(rootView, id);
      if (llCalendar == null) {
        break missingId;
      }

      id = R.id.ll_call_setting;
      LinearLayout llCallSetting = ViewBindings.findChildViewById(rootView, id);
      if (llCallSetting == null) {
        break missingId;
      }

      id = R.id.ll_email;
      LinearLayout llEmail = ViewBindings.findChildViewById(rootView, id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.ll_message;
      LinearLayout llMessage = ViewBindings.findChildViewById(rootView, id);
      if (llMessage == null) {
        break missingId;
      }

      id = R.id.ll_website;
      LinearLayout llWebsite = ViewBindings.findChildViewById(rootView, id);
      if (llWebsite == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentCallTabMoreBinding((LinearLayout) rootView, llAddContact, llCalendar,
          llCallSetting, llEmail, llMessage, llWebsite);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the readable resource name for the message. The exception type is
    // NullPointerException even though the cause is a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
