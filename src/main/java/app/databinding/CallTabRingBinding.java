/*
 * Holds typed references to the thirty-one required child views of the fragment_call_tab_ring
 * layout, whose root must be a ConstraintLayout. The inflate overloads build that layout and pass
 * its root to bind, which looks up each child by ID in a fixed sequence and builds the holder
 * through the private constructor. Many fields are named differently from their IDs: the prefix is
 * dropped or reordered, so callRing comes from cl_call_ring and ringTimeList from
 * rv_call_ring_time. The first lookup that finds nothing stops binding with a NullPointerException
 * naming that ID, so no partly filled instance is ever returned.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylalor.android.R;

public final class CallTabRingBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts the supplied view to
   * ConstraintLayout to fill it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from R.id.cl_call_ring, although the field type is LinearLayout; the view at that ID
   * must be a LinearLayout or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout callRing;

  /**
   * callColor1 to callColor7 are bound from cv_call_color1 to cv_call_color7, matching the suffix
   * digit.
   */
  @NonNull
  public final CardView callColor1;

  @NonNull
  public final CardView callColor2;

  @NonNull
  public final CardView callColor3;

  @NonNull
  public final CardView callColor4;

  @NonNull
  public final CardView callColor5;

  @NonNull
  public final CardView callColor6;

  @NonNull
  public final CardView callColor7;

  @NonNull
  public final EditText callMessage;

  /**
   * callColorImage1 to callColorImage7 come from iv_call_color1 to iv_call_color7, with the same
   * digit as the field.
   */
  @NonNull
  public final ImageView callColorImage1;

  @NonNull
  public final ImageView callColorImage2;

  @NonNull
  public final ImageView callColorImage3;

  @NonNull
  public final ImageView callColorImage4;

  @NonNull
  public final ImageView callColorImage5;

  @NonNull
  public final ImageView callColorImage6;

  @NonNull
  public final ImageView callColorImage7;

  /**
   * Bound from np_call_data; callHour and callMinute come from np_call_hour and np_call_minute.
   */
  @NonNull
  public final NumberPicker callData;

  @NonNull
  public final NumberPicker callHour;

  @NonNull
  public final NumberPicker callMinute;

  /**
   * Bound from nsv_call_ringing, whose name does not follow the field name word for word.
   */
  @NonNull
  public final NestedScrollView callRingingScroll;

  /**
   * callColorRow1 to callColorRow7 come from rl_call_color1 to rl_call_color7.
   */
  @NonNull
  public final RelativeLayout callColorRow1;

  @NonNull
  public final RelativeLayout callColorRow2;

  @NonNull
  public final RelativeLayout callColorRow3;

  @NonNull
  public final RelativeLayout callColorRow4;

  @NonNull
  public final RelativeLayout callColorRow5;

  @NonNull
  public final RelativeLayout callColorRow6;

  @NonNull
  public final RelativeLayout callColorRow7;

  /**
   * Bound from rv_call_ring_time; the list's adapter and layout manager are not set here.
   */
  @NonNull
  public final RecyclerView ringTimeList;

  /**
   * Bound from tv_call_btn; callCancel and callConfirm come from tv_call_cancel and
   * tv_call_confirm.
   */
  @NonNull
  public final TextView callButton;

  @NonNull
  public final TextView callCancel;

  @NonNull
  public final TextView callConfirm;

  private CallTabRingBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout callRing,
      @NonNull CardView callColor1, @NonNull CardView callColor2, @NonNull CardView callColor3,
      @NonNull CardView callColor4, @NonNull CardView callColor5, @NonNull CardView callColor6,
      @NonNull CardView callColor7, @NonNull EditText callMessage,
      @NonNull ImageView callColorImage1, @NonNull ImageView callColorImage2,
      @NonNull ImageView callColorImage3, @NonNull ImageView callColorImage4,
      @NonNull ImageView callColorImage5, @NonNull ImageView callColorImage6,
      @NonNull ImageView callColorImage7, @NonNull NumberPicker callData,
      @NonNull NumberPicker callHour, @NonNull NumberPicker callMinute,
      @NonNull NestedScrollView callRingingScroll, @NonNull RelativeLayout callColorRow1,
      @NonNull RelativeLayout callColorRow2, @NonNull RelativeLayout callColorRow3,
      @NonNull RelativeLayout callColorRow4, @NonNull RelativeLayout callColorRow5,
      @NonNull RelativeLayout callColorRow6, @NonNull RelativeLayout callColorRow7,
      @NonNull RecyclerView ringTimeList, @NonNull TextView callButton,
      @NonNull TextView callCancel, @NonNull TextView callConfirm) {
    this.rootView = rootView;
    this.callRing = callRing;
    this.callColor1 = callColor1;
    this.callColor2 = callColor2;
    this.callColor3 = callColor3;
    this.callColor4 = callColor4;
    this.callColor5 = callColor5;
    this.callColor6 = callColor6;
    this.callColor7 = callColor7;
    this.callMessage = callMessage;
    this.callColorImage1 = callColorImage1;
    this.callColorImage2 = callColorImage2;
    this.callColorImage3 = callColorImage3;
    this.callColorImage4 = callColorImage4;
    this.callColorImage5 = callColorImage5;
    this.callColorImage6 = callColorImage6;
    this.callColorImage7 = callColorImage7;
    this.callData = callData;
    this.callHour = callHour;
    this.callMinute = callMinute;
    this.callRingingScroll = callRingingScroll;
    this.callColorRow1 = callColorRow1;
    this.callColorRow2 = callColorRow2;
    this.callColorRow3 = callColorRow3;
    this.callColorRow4 = callColorRow4;
    this.callColorRow5 = callColorRow5;
    this.callColorRow6 = callColorRow6;
    this.callColorRow7 = callColorRow7;
    this.ringTimeList = ringTimeList;
    this.callButton = callButton;
    this.callCancel = callCancel;
    this.callConfirm = callConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallTabRingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root receives no layout parameters from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallTabRingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the result is this layout's root, which bind needs. A
    // supplied parent only contributes layout parameters here, and attaching is done separately
    // just below.
    View root = inflater.inflate(R.layout.fragment_call_tab_ring, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallTabRingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Every failed check leaves this block with id set to the ID just tried, skipping the
    // constructor. Lookups run in the written sequence: cl, cv, et, iv, np, nsv, rl, rv, tv. So if
    // both cv_call_color3 and iv_call_color1 are missing, the error names cv_call_color3, because
    // it is tried first.
    missingId: {
      id = R.id.cl_call_ring;
      // findChildViewById looks among the views under rootView and yields null when no view
      // carries this ID.
      LinearLayout callRing = ViewBindings.findChildViewById(rootView, id);
      if (callRing == null) {
        break missingId;
      }

      // The seven cv_call_color IDs are checked one after another, from 1 up to 7.
      id = R.id.cv_call_color1;
      CardView callColor1 = ViewBindings.findChildViewById(rootView, id);
      if (callColor1 == null) {
        break missingId;
      }

      id = R.id.cv_call_color2;
      CardView callColor2 = ViewBindings.findChildViewById(rootView, id);
      if (callColor2 == null) {
        break missingId;
      }

      id = R.id.cv_call_color3;
      CardView callColor3 = ViewBindings.findChildViewById(rootView, id);
      if (callColor3 == null) {
        break missingId;
      }

      id = R.id.cv_call_color4;
      CardView callColor4 = ViewBindings.findChildViewById(rootView, id);
      if (callColor4 == null) {
        break missingId;
      }

      id = R.id.cv_call_color5;
      CardView callColor5 = ViewBindings.findChildViewById(rootView, id);
      if (callColor5 == null) {
        break missingId;
      }

      id = R.id.cv_call_color6;
      CardView callColor6 = ViewBindings.findChildViewById(rootView, id);
      if (callColor6 == null) {
        break missingId;
      }

      id = R.id.cv_call_color7;
      CardView callColor7 = ViewBindings.findChildViewById(rootView, id);
      if (callColor7 == null) {
        break missingId;
      }

      // The only text input in this layout, looked up between the card and image groups.
      id = R.id.et_call_message;
      EditText callMessage = ViewBindings.findChildViewById(rootView, id);
      if (callMessage == null) {
        break missingId;
      }

      // The iv_call_color group is checked only after all seven cv_call_color views were found.
      id = R.id.iv_call_color1;
      ImageView callColorImage1 = ViewBindings.findChildViewById(rootView, id);
      if (callColorImage1 == null) {
        break missingId;
      }

      id = R.id.iv_call_color2;
      ImageView callColorImage2 = ViewBindings.findChildViewById(rootView, id);
      if (callColorImage2 == null) {
        break missingId;
      }

      id = R.id.iv_call_color3;
      ImageView callColorImage3 = ViewBindings.findChildViewById(rootView, id);
      if (callColorImage3 == null) {
        break missingId;
      }

      id = R.id.iv_call_color4;
      ImageView callColorImage4 = ViewBindings.findChildViewById(rootView, id);
      if (callColorImage4 == null) {
        break missingId;
      }

      id = R.id.iv_call_color5;
      ImageView callColorImage5 = ViewBindings.findChildViewById(rootView, id);
      if (callColorImage5 == null) {
        break missingId;
      }

      id = R.id.iv_call_color6;
      ImageView callColorImage6 = ViewBindings.findChildViewById(rootView, id);
      if (callColorImage6 == null) {
        break missingId;
      }

      id = R.id.iv_call_color7;
      ImageView callColorImage7 = ViewBindings.findChildViewById(rootView, id);
      if (callColorImage7 == null) {
        break missingId;
      }

      // Each NumberPicker lookup assigns to a NumberPicker variable, so a view of another type at
      // this ID fails with ClassCastException rather than returning null.
      id = R.id.np_call_data;
      NumberPicker callData = ViewBindings.findChildViewById(rootView, id);
      if (callData == null) {
        break missingId;
      }

      id = R.id.np_call_hour;
      NumberPicker callHour = ViewBindings.findChildViewById(rootView, id);
      if (callHour == null) {
        break missingId;
      }

      id = R.id.np_call_minute;
      NumberPicker callMinute = ViewBindings.findChildViewById(rootView, id);
      if (callMinute == null) {
        break missingId;
      }

      // A null here means the layout lacks nsv_call_ringing, and every view checked before it was
      // present.
      id = R.id.nsv_call_ringing;
      NestedScrollView callRingingScroll = ViewBindings.findChildViewById(rootView, id);
      if (callRingingScroll == null) {
        break missingId;
      }

      // The seven rl_call_color rows are checked in order, after the scroll view.
      id = R.id.rl_call_color1;
      RelativeLayout callColorRow1 = ViewBindings.findChildViewById(rootView, id);
      if (callColorRow1 == null) {
        break missingId;
      }

      id = R.id.rl_call_color2;
      RelativeLayout callColorRow2 = ViewBindings.findChildViewById(rootView, id);
      if (callColorRow2 == null) {
        break missingId;
      }

      id = R.id.rl_call_color3;
      RelativeLayout callColorRow3 = ViewBindings.findChildViewById(rootView, id);
      if (callColorRow3 == null) {
        break missingId;
      }

      id = R.id.rl_call_color4;
      RelativeLayout callColorRow4 = ViewBindings.findChildViewById(rootView, id);
      if (callColorRow4 == null) {
        break missingId;
      }

      id = R.id.rl_call_color5;
      RelativeLayout callColorRow5 = ViewBindings.findChildViewById(rootView, id);
      if (callColorRow5 == null) {
        break missingId;
      }

      id = R.id.rl_call_color6;
      RelativeLayout callColorRow6 = ViewBindings.findChildViewById(rootView, id);
      if (callColorRow6 == null) {
        break missingId;
      }

      id = R.id.rl_call_color7;
      RelativeLayout callColorRow7 = ViewBindings.findChildViewById(rootView, id);
      if (callColorRow7 == null) {
        break missingId;
      }

      // A wrong type at rv_call_ring_time fails the RecyclerView assignment with
      // ClassCastException instead of reaching the missing-ID path.
      id = R.id.rv_call_ring_time;
      RecyclerView ringTimeList = ViewBindings.findChildViewById(rootView, id);
      if (ringTimeList == null) {
        break missingId;
      }

      // The three tv_ text views are the final group checked.
      id = R.id.tv_call_btn;
      TextView callButton = ViewBindings.findChildViewById(rootView, id);
      if (callButton == null) {
        break missingId;
      }

      id = R.id.tv_call_cancel;
      TextView callCancel = ViewBindings.findChildViewById(rootView, id);
      if (callCancel == null) {
        break missingId;
      }

      // The last lookup; passing it means all thirty-one children exist.
      id = R.id.tv_call_confirm;
      TextView callConfirm = ViewBindings.findChildViewById(rootView, id);
      if (callConfirm == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, not the lookup order of the ID
      // prefixes. The cast requires the layout root to be a ConstraintLayout.
      return new CallTabRingBinding((ConstraintLayout) rootView, callRing, callColor1, callColor2,
          callColor3, callColor4, callColor5, callColor6, callColor7, callMessage, callColorImage1,
          callColorImage2, callColorImage3, callColorImage4, callColorImage5, callColorImage6,
          callColorImage7, callData, callHour, callMinute, callRingingScroll, callColorRow1,
          callColorRow2, callColorRow3, callColorRow4, callColorRow5, callColorRow6, callColorRow7,
          ringTimeList, callButton, callCancel, callConfirm);
    }
    // Turns the failing numeric ID into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
