/*
 * Holds the views of the QA container screen, whose FrameLayout root is also exposed as
 * flContainer. inflate creates the layout and hands the root to bind. bind looks up each required
 * child by id in a fixed order and either builds the binding or throws, naming the first missing
 * id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import co.rendavo.android.module.quran.view.TouchableToolbar;

import com.google.android.material.tabs.TabLayout;
import com.sylalor.android.R;

public final class QaContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final View mDivider;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final TabLayout tlNav;

  @NonNull
  public final TextView tvToast;

  @NonNull
  public final ViewPager vpContainer;

  @NonNull
  public final TouchableToolbar toolbar;

  private QaContainerBinding(@NonNull FrameLayout root, @NonNull View mDivider,
      @NonNull ImageView ivAdd, @NonNull FrameLayout flContainer, @NonNull TabLayout tlNav,
      @NonNull TextView tvToast, @NonNull ViewPager vpContainer, @NonNull TouchableToolbar toolbar) {
    this.root = root;
    this.mDivider = mDivider;
    this.ivAdd = ivAdd;
    this.flContainer = flContainer;
    this.tlNav = tlNav;
    this.tvToast = tvToast;
    this.vpContainer = vpContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static QaContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QaContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so bind receives the layout's own root. When attachToParent is
    // true the root is added afterwards, which needs a non-null parent or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_qa_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QaContainerBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    // Each id is assigned before its lookup, so after a break id names the view that was missing;
    // for example, a missing tab layout leaves id as R.id.mTlNav.
    missingId: {
      id = R.id.mDivider02;
      View mDivider = ViewBindings.findChildViewById(rootView, id);
      if (mDivider == null) {
        break missingId;
      }

      id = R.id.mIvAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      // The root view doubles as flContainer, so no lookup is done and no id can be missing here.
      // A root that is not a FrameLayout fails with ClassCastException.
      FrameLayout flContainer = (FrameLayout) rootView;

      id = R.id.mTlNav;
      TabLayout tlNav = ViewBindings.findChildViewById(rootView, id);
      if (tlNav == null) {
        break missingId;
      }

      id = R.id.mTvToast;
      TextView tvToast = ViewBindings.findChildViewById(rootView, id);
      if (tvToast == null) {
        break missingId;
      }

      id = R.id.mVpContainer;
      ViewPager vpContainer = ViewBindings.findChildViewById(rootView, id);
      if (vpContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TouchableToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded.
      return new QaContainerBinding((FrameLayout) rootView, mDivider, ivAdd, flContainer, tlNav,
          tvToast, vpContainer, toolbar);
    }
    // getResourceName gives the package-qualified name, so the message reads like "Missing
    // required view with ID: <package>:id/mTlNav".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
