/*
 * Holds typed references to the views of the fragment_call_tab_ems layout: a LinearLayout root, an
 * edit area, three message rows, a text input, and four select and four send icons. Callers get an
 * instance through inflate, which builds the view tree, or through bind, which takes an existing
 * tree. Both paths end in bind, which looks up each child by id and passes the results to the
 * private constructor. Every field is final and set once, and bind throws rather than return a
 * binding with a child missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylalor.android.R;

/** Bindings for {@code R.layout.fragment_call_tab_ems}. */
public final class CallTabEmsBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is private so callers reach it only through
   * that method.
   */
  @NonNull private final LinearLayout rootLayout;

  @NonNull public final ConstraintLayout emsEditLayout;

  @NonNull public final ConstraintLayout emsMsg1Layout;

  @NonNull public final ConstraintLayout emsMsg2Layout;

  @NonNull public final ConstraintLayout emsMsg3Layout;

  @NonNull public final EditText messageInput;

  @NonNull public final ImageView selectIcon;

  @NonNull public final ImageView selectIcon2;

  @NonNull public final ImageView selectIcon3;

  @NonNull public final ImageView selectIcon4;

  @NonNull public final ImageView sendIcon;

  @NonNull public final ImageView sendIcon2;

  @NonNull public final ImageView sendIcon3;

  @NonNull public final ImageView sendIcon4;

  private CallTabEmsBinding(@NonNull LinearLayout rootLayout,
      @NonNull ConstraintLayout emsEditLayout, @NonNull ConstraintLayout emsMsg1Layout,
      @NonNull ConstraintLayout emsMsg2Layout, @NonNull ConstraintLayout emsMsg3Layout,
      @NonNull EditText messageInput, @NonNull ImageView selectIcon,
      @NonNull ImageView selectIcon2, @NonNull ImageView selectIcon3,
      @NonNull ImageView selectIcon4, @NonNull ImageView sendIcon,
      @NonNull ImageView sendIcon2, @NonNull ImageView sendIcon3,
      @NonNull ImageView sendIcon4) {
    this.rootLayout = rootLayout;
    this.emsEditLayout = emsEditLayout;
    this.emsMsg1Layout = emsMsg1Layout;
    this.emsMsg2Layout = emsMsg2Layout;
    this.emsMsg3Layout = emsMsg3Layout;
    this.messageInput = messageInput;
    this.selectIcon = selectIcon;
    this.selectIcon2 = selectIcon2;
    this.selectIcon3 = selectIcon3;
    this.selectIcon4 = selectIcon4;
    this.sendIcon = sendIcon;
    this.sendIcon2 = sendIcon2;
    this.sendIcon3 = sendIcon3;
    this.sendIcon4 = sendIcon4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static CallTabEmsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a parent and is not
    // added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallTabEmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters for the root. Attaching
    // stays false here and is done by the explicit addView below, so the view is added at most
    // once.
    View root = inflater.inflate(R.layout.fragment_call_tab_ems, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallTabEmsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break it still names the view that was not
    // found, which the error message below relies on.
    int id;
    // Each lookup that returns null breaks out of this labeled block and skips the rest; control
    // reaches the return only when all thirteen children are found. Lookups run in field order.
    // If, for example, cl_ems_msg2 and iv_send_icon are both absent, id stops at R.id.cl_ems_msg2
    // and only that name is reported.
    missingId: {
      id = R.id.cl_ems_edit;
      ConstraintLayout emsEditLayout = ViewBindings.findChildViewById(rootView, id);
      if (emsEditLayout == null) {
        break missingId;
      }

      id = R.id.cl_ems_msg1;
      ConstraintLayout emsMsg1Layout = ViewBindings.findChildViewById(rootView, id);
      if (emsMsg1Layout == null) {
        break missingId;
      }

      id = R.id.cl_ems_msg2;
      ConstraintLayout emsMsg2Layout = ViewBindings.findChildViewById(rootView, id);
      if (emsMsg2Layout == null) {
        break missingId;
      }

      id = R.id.cl_ems_msg3;
      ConstraintLayout emsMsg3Layout = ViewBindings.findChildViewById(rootView, id);
      if (emsMsg3Layout == null) {
        break missingId;
      }

      id = R.id.et_message_input;
      EditText messageInput = ViewBindings.findChildViewById(rootView, id);
      if (messageInput == null) {
        break missingId;
      }

      id = R.id.iv_select_icon;
      ImageView selectIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectIcon == null) {
        break missingId;
      }

      id = R.id.iv_select_icon2;
      ImageView selectIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (selectIcon2 == null) {
        break missingId;
      }

      id = R.id.iv_select_icon3;
      ImageView selectIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (selectIcon3 == null) {
        break missingId;
      }

      id = R.id.iv_select_icon4;
      ImageView selectIcon4 = ViewBindings.findChildViewById(rootView, id);
      if (selectIcon4 == null) {
        break missingId;
      }

      id = R.id.iv_send_icon;
      ImageView sendIcon = ViewBindings.findChildViewById(rootView, id);
      if (sendIcon == null) {
        break missingId;
      }

      id = R.id.iv_send_icon2;
      ImageView sendIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (sendIcon2 == null) {
        break missingId;
      }

      id = R.id.iv_send_icon3;
      ImageView sendIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (sendIcon3 == null) {
        break missingId;
      }

      id = R.id.iv_send_icon4;
      ImageView sendIcon4 = ViewBindings.findChildViewById(rootView, id);
      if (sendIcon4 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with ClassCastException even when every child was found.
      return new CallTabEmsBinding((LinearLayout) rootView, emsEditLayout, emsMsg1Layout,
          emsMsg2Layout, emsMsg3Layout, messageInput, selectIcon, selectIcon2, selectIcon3,
          selectIcon4, sendIcon, sendIcon2, sendIcon3, sendIcon4);
    }
    // Reached only through a break. getResourceName turns the stored int id into its resource name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
