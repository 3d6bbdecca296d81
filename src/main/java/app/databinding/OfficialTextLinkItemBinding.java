/*
 * Binds the item_message_official_text_link layout: a ConstraintLayout holding an icon, a news
 * container, content text, a go-to hint and a time-ago label. inflate creates the view and adds it
 * to parent only on request. bind resolves the five children by ID and returns a binding only if
 * all of them exist. A missing child ends the lookups at once and its resource name goes into a
 * NullPointerException; a root that is not a ConstraintLayout fails on the cast instead.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylalor.android.R;

public final class OfficialTextLinkItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  /**
   * Resolved from the newsContent ID, so the field name differs from the ID it comes from.
   */
  @NonNull
  public final LinearLayout newsContainer;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView gotoHint;

  @NonNull
  public final TextView timeAgo;

  private OfficialTextLinkItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull LinearLayout newsContainer, @NonNull TextView content, @NonNull TextView gotoHint,
      @NonNull TextView timeAgo) {
    this.rootView = rootView;
    this.icon = icon;
    this.newsContainer = newsContainer;
    this.content = content;
    this.gotoHint = gotoHint;
    this.timeAgo = timeAgo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfficialTextLinkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false gives the view layout params from parent without
    // adding it; addView runs only when the caller asks, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_message_official_text_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfficialTextLinkItemBinding bind(@NonNull View rootView) {
    // Keeps the ID of the current lookup, so the error below can name the one that failed.
    int id;
    missingId: {
      id = R.id.ivIcon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.newsContent;
      LinearLayout newsContainer = ViewBindings.findChildViewById(rootView, id);
      if (newsContainer == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tvGotoHint;
      TextView gotoHint = ViewBindings.findChildViewById(rootView, id);
      if (gotoHint == null) {
        break missingId;
      }

      id = R.id.tvTimeAgo;
      TextView timeAgo = ViewBindings.findChildViewById(rootView, id);
      if (timeAgo == null) {
        break missingId;
      }

      // All five children were found; the cast assumes a ConstraintLayout root.
      return new OfficialTextLinkItemBinding((ConstraintLayout) rootView, icon, newsContainer,
          content, gotoHint, timeAgo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
