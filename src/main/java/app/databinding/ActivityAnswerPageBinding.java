/*
 * Wraps the answer-page layout's views in one object with a field for each. inflate builds the
 * layout and hands its root to bind. bind looks up each required child by id and casts the root to
 * ConstraintLayout. If any child is absent, a NullPointerException names that id, so callers get a
 * binding with every field set or none at all.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.rendavo.android.module.web.weiget.UMMAWebView;

import com.google.android.material.appbar.AppBarLayout;
import com.sylalor.android.R;

public final class ActivityAnswerPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView done;

  @NonNull
  public final EditText editText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final UMMAWebView webView;

  private ActivityAnswerPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView done, @NonNull EditText editText,
      @NonNull Toolbar toolbar, @NonNull UMMAWebView webView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.done = done;
    this.editText = editText;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnswerPageBinding bind(@NonNull View view) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // Each null lookup breaks out to the error path below, so the return inside is reached only
    // when all five children exist. When several are missing, lookup order decides which id is
    // reported.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(view, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.done;
      TextView done = ViewBindings.findChildViewById(view, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(view, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(view, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.web_view;
      UMMAWebView webView = ViewBindings.findChildViewById(view, id);
      if (webView == null) {
        break missingId;
      }

      // The cast assumes the given view is itself a ConstraintLayout. Any other root type fails
      // here with ClassCastException, not with the missing-view error.
      return new ActivityAnswerPageBinding((ConstraintLayout) view, appBarLayout, done, editText,
          toolbar, webView);
    }
    // id still holds the last lookup tried, which is the one that failed, and getResourceName
    // turns it into readable text.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityAnswerPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root stays detached, and the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnswerPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view by hand, so bind gets the layout root and not
    // the parent that an attaching inflate returns.
    View root = inflater.inflate(R.layout.activity_answer_page, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }
}
