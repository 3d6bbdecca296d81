/*
 * Holds typed references to the four views of the item_call_ring layout: a card, a delete image
 * and two text views under a ConstraintLayout root. inflate builds the tree unattached, adds it to
 * the parent only when asked, then calls bind. bind finds each child by id in a fixed order and
 * either returns the binding or throws with the resource name of the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylalor.android.R;

public final class CallRingItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvSign;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvEventName;

  @NonNull
  public final TextView tvTime;

  private CallRingItemBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvSign,
      @NonNull ImageView ivDelete, @NonNull TextView tvEventName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.cvSign = cvSign;
    this.ivDelete = ivDelete;
    this.tvEventName = tvEventName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallRingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below lets parent supply layout params while this
    // method keeps control of attachment. An attachToParent of true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_call_ring, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallRingItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Lookups run in the order cv_sign, iv_delete, tv_event_name, tv_time. If two views are
    // absent, only the first in this order is reported, because each break leaves id at that view.
    missingId: {
      id = R.id.cv_sign;
      CardView cvSign = ViewBindings.findChildViewById(rootView, id);
      if (cvSign == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tv_event_name;
      TextView tvEventName = ViewBindings.findChildViewById(rootView, id);
      if (tvEventName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout fails here with
      // a ClassCastException.
      return new CallRingItemBinding((ConstraintLayout) rootView, cvSign, ivDelete, tvEventName,
          tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
