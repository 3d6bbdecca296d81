/*
 * View binding for a text-only official message item. inflate builds the layout, and bind resolves
 * four required children under a ConstraintLayout root, throwing with the missing view's resource
 * name if any is absent. The fields expose the icon, the content container, the message text and
 * the time label.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylalor.android.R;
import com.sylalor.android.R;

public final class OfficialMessageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout newsContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTimeAgo;

  private OfficialMessageItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull RelativeLayout newsContent, @NonNull TextView tvContent,
      @NonNull TextView tvTimeAgo) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.newsContent = newsContent;
    this.tvContent = tvContent;
    this.tvTimeAgo = tvTimeAgo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfficialMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added by hand. If attachToParent is true while parent is null,
    // addView throws.
    View root = inflater.inflate(R.layout.item_message_official_per_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfficialMessageItemBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id pointing at the first missing
    // view. For example, a layout lacking tvContent never looks up tvTimeAgo.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.newsContent;
      RelativeLayout newsContent = ViewBindings.findChildViewById(rootView, id);
      if (newsContent == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTimeAgo;
      TextView tvTimeAgo = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeAgo == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout.
      return new OfficialMessageItemBinding((ConstraintLayout) rootView, ivIcon, newsContent,
          tvContent, tvTimeAgo);
    }
    // Reports by resource name, not by number, which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
