/*
 * Binds the permission check screen, a ConstraintLayout root with two required text views. The
 * one-argument inflate delegates with no parent and no attachment. The three-argument inflate
 * builds the tree and calls bind. bind looks up both texts beneath the root before building the
 * binding.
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

public final class PermissionCheckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final TextView permissionText;

  @NonNull
  public final TextView policyText;

  private PermissionCheckBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView permissionText, @NonNull TextView policyText) {
    this.rootLayout = rootLayout;
    this.permissionText = permissionText;
    this.policyText = policyText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static PermissionCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no parent layout params and is not added
    // anywhere, so the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_permission_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionCheckBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. If tv_pc_policy is missing, for instance, id is left set
    // to it, so the thrown message names that view.
    missingId: {
      id = R.id.tv_pc_permission;
      TextView permissionText = ViewBindings.findChildViewById(rootView, id);
      if (permissionText == null) {
        break missingId;
      }

      id = R.id.tv_pc_policy;
      TextView policyText = ViewBindings.findChildViewById(rootView, id);
      if (policyText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only once both text views are found.
      return new PermissionCheckBinding((ConstraintLayout) rootView, permissionText, policyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
