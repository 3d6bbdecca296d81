/*
 * Binds the views of the activity_about_quran layout to typed final fields, either by inflating
 * that layout or by looking up the children of a root the caller already has. Both inflate methods
 * inflate without attaching, optionally add the root to the parent afterwards, and then call bind.
 * bind looks up seven required children by id in a fixed order and builds the instance only when
 * every one is found. Otherwise it throws a NullPointerException naming the resource of the first
 * id it could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylalor.android.R;

public final class AboutQuranBinding implements ViewBinding {
  /**
   * Root view returned by getRoot. bind casts whatever view it is given to ConstraintLayout, so a
   * root of another type throws ClassCastException, but only after all seven children have been
   * found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutDetail;

  @NonNull
  public final LinearLayout layoutIcon;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVersionName;

  private AboutQuranBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutDetail, @NonNull LinearLayout layoutIcon,
      @NonNull Toolbar toolbar, @NonNull TextView tvContact, @NonNull TextView tvDetail,
      @NonNull TextView tvTitle, @NonNull TextView tvVersionName) {
    this.rootView = rootView;
    this.layoutDetail = layoutDetail;
    this.layoutIcon = layoutIcon;
    this.toolbar = toolbar;
    this.tvContact = tvContact;
    this.tvDetail = tvDetail;
    this.tvTitle = tvTitle;
    this.tvVersionName = tvVersionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutQuranBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the layout is inflated with no parent and never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutQuranBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when the caller asks to attach, then adds the root
    // itself, so bind always receives the inflated layout rather than the parent. If
    // attachToParent is true, parent must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_about_quran, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutQuranBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A null lookup breaks out of this labeled block, leaving id set to the view that failed. For
    // example, if the toolbar is missing, id is R.id.toolbar and the error names that resource.
    // The return at the end of the block is the only path that succeeds.
    missingId: {
      id = R.id.layout_detail;
      ConstraintLayout layoutDetail = ViewBindings.findChildViewById(rootView, R.id.layout_detail);
      if (layoutDetail == null) {
        break missingId;
      }

      id = R.id.layout_icon;
      LinearLayout layoutIcon = ViewBindings.findChildViewById(rootView, R.id.layout_icon);
      if (layoutIcon == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, R.id.tv_contact);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, R.id.tv_detail);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_version_name;
      TextView tvVersionName = ViewBindings.findChildViewById(rootView, R.id.tv_version_name);
      if (tvVersionName == null) {
        break missingId;
      }

      return new AboutQuranBinding((ConstraintLayout) rootView, layoutDetail, layoutIcon, toolbar,
          tvContact, tvDetail, tvTitle, tvVersionName);
    }
    // getResourceName turns the int id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
