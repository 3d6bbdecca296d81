/*
 * Gives typed access to the thirteen child views of the call-home layout and to its
 * ConstraintLayout root. Both inflate methods build the view tree and then hand it to bind, which
 * can also be called on a tree inflated elsewhere. bind looks up each child by ID in a fixed order
 * and stops at the first one that is absent, throwing with that ID's resource name. Only when
 * every lookup succeeds does it call the private constructor, so a built instance never holds a
 * null view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.sylalor.android.R;

public final class ActivityCallHomeBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot. bind casts the given root to ConstraintLayout, so
   * a root of any other type fails with ClassCastException before an instance exists.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout clHeaderIcon;

  @NonNull
  public final FrameLayout flCallAds;

  @NonNull
  public final ImageView ivCallHome;

  @NonNull
  public final ImageView ivCallIcon;

  @NonNull
  public final ImageView ivCallMore;

  @NonNull
  public final ImageView ivCallMsg;

  @NonNull
  public final ImageView ivCallRinging;

  @NonNull
  public final ImageView ivMakeCall;

  @NonNull
  public final LinearLayout llBtnCallHome;

  @NonNull
  public final TextView tvAnswerTime;

  @NonNull
  public final TextView tvDurationTime;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final ViewPager2 vpCallHome;

  /**
   * Private so that only bind creates instances, and only after all thirteen lookups have returned
   * non-null views; it just stores the references.
   */
  private ActivityCallHomeBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout clHeaderIcon, @NonNull FrameLayout flCallAds,
      @NonNull ImageView ivCallHome, @NonNull ImageView ivCallIcon, @NonNull ImageView ivCallMore,
      @NonNull ImageView ivCallMsg, @NonNull ImageView ivCallRinging, @NonNull ImageView ivMakeCall,
      @NonNull LinearLayout llBtnCallHome, @NonNull TextView tvAnswerTime,
      @NonNull TextView tvDurationTime, @NonNull TextView tvPhoneNumber,
      @NonNull ViewPager2 vpCallHome) {
    this.root = root;
    this.clHeaderIcon = clHeaderIcon;
    this.flCallAds = flCallAds;
    this.ivCallHome = ivCallHome;
    this.ivCallIcon = ivCallIcon;
    this.ivCallMore = ivCallMore;
    this.ivCallMsg = ivCallMsg;
    this.ivCallRinging = ivCallRinging;
    this.ivMakeCall = ivMakeCall;
    this.llBtnCallHome = llBtnCallHome;
    this.tvAnswerTime = tvAnswerTime;
    this.tvDurationTime = tvDurationTime;
    this.tvPhoneNumber = tvPhoneNumber;
    this.vpCallHome = vpCallHome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityCallHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is inflated standalone and the caller is left
    // to place it in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand, because inflating with attach
    // true would return the parent rather than the layout root that bind expects. When
    // attachToParent is true, parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_call_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallHomeBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the
    // lookup that failed.
    int id;
    // Each lookup breaks out of this block on null and skips the remaining lookups; the only way
    // out of the block that avoids the throw is the return at its end.
    missingId: {
      id = R.id.cl_header_icon;
      ConstraintLayout clHeaderIcon = ViewBindings.findChildViewById(rootView, id);
      if (clHeaderIcon == null) {
        break missingId;
      }

      id = R.id.fl_call_ads;
      FrameLayout flCallAds = ViewBindings.findChildViewById(rootView, id);
      if (flCallAds == null) {
        break missingId;
      }

      id = R.id.iv_call_home;
      ImageView ivCallHome = ViewBindings.findChildViewById(rootView, id);
      if (ivCallHome == null) {
        break missingId;
      }

      id = R.id.iv_call_icon;
      ImageView ivCallIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCallIcon == null) {
        break missingId;
      }

      id = R.id.iv_call_more;
      ImageView ivCallMore = ViewBindings.findChildViewById(rootView, id);
      if (ivCallMore == null) {
        break missingId;
      }

      id = R.id.iv_call_msg;
      ImageView ivCallMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivCallMsg == null) {
        break missingId;
      }

      id = R.id.iv_call_ringing;
      ImageView ivCallRinging = ViewBindings.findChildViewById(rootView, id);
      if (ivCallRinging == null) {
        break missingId;
      }

      id = R.id.iv_make_call;
      ImageView ivMakeCall = ViewBindings.findChildViewById(rootView, id);
      if (ivMakeCall == null) {
        break missingId;
      }

      id = R.id.ll_btn_call_home;
      LinearLayout llBtnCallHome = ViewBindings.findChildViewById(rootView, id);
      if (llBtnCallHome == null) {
        break missingId;
      }

      id = R.id.tv_answer_time;
      TextView tvAnswerTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerTime == null) {
        break missingId;
      }

      id = R.id.tv_duration_time;
      TextView tvDurationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationTime == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.vp_call_home;
      ViewPager2 vpCallHome = ViewBindings.findChildViewById(rootView, id);
      if (vpCallHome == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the root cast is unchecked, as described
      // at the root field.
      return new ActivityCallHomeBinding((ConstraintLayout) rootView, clHeaderIcon, flCallAds,
          ivCallHome, ivCallIcon, ivCallMore, ivCallMsg, ivCallRinging, ivMakeCall, llBtnCallHome,
          tvAnswerTime, tvDurationTime, tvPhoneNumber, vpCallHome);
    }
    // Converts the failed numeric ID into its resource name, so the message names the view, for
    // example fl_call_ads, rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported; IDs after it are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
