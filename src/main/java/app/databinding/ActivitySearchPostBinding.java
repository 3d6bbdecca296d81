/*
 * Wraps the inflated post-search layout, giving typed access to the toolbar, the search text
 * field, a history area with its own list and a result area with its own list, plus the content
 * frame around them. Both inflate methods inflate the layout without attaching it, optionally add
 * it to the parent, and pass the root to bind. bind looks up all seven children in a fixed order
 * and throws naming the first one it cannot find, so a returned binding never has a missing view.
 * The fields are final, so the binding does not change after creation.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.rendavo.android.module.prayertime.ui.view.CleanEditText;
import co.rendavo.android.module.quran.view.TouchAwareRecyclerView;

import com.sylalor.android.R;

/**
 * Layout pairs the history and result views: historyLayout contains historyRecyclerView, and
 * searchResultLayout contains searchResultRecyclerView, going by the field names; the binding
 * itself only exposes them.
 */
public final class ActivitySearchPostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final LinearLayout historyLayout;

  @NonNull
  public final TouchAwareRecyclerView historyRecyclerView;

  @NonNull
  public final TouchAwareRecyclerView searchResultRecyclerView;

  @NonNull
  public final CleanEditText searchEditText;

  @NonNull
  public final FrameLayout searchResultLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Reachable only through bind, which guarantees each argument was found in the inflated tree.
   */
  private ActivitySearchPostBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentLayout, @NonNull LinearLayout historyLayout,
      @NonNull TouchAwareRecyclerView historyRecyclerView,
      @NonNull TouchAwareRecyclerView searchResultRecyclerView,
      @NonNull CleanEditText searchEditText, @NonNull FrameLayout searchResultLayout,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.historyLayout = historyLayout;
    this.historyRecyclerView = historyRecyclerView;
    this.searchResultRecyclerView = searchResultRecyclerView;
    this.searchEditText = searchEditText;
    this.searchResultLayout = searchResultLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent; the root is returned unattached and without
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here regardless of the flag so that inflate returns the layout root;
    // attaching, when requested, is done on the next lines instead.
    View root = inflater.inflate(R.layout.activity_search_post, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchPostBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup so the error after the block names the exact view that
    // failed.
    int id;
    // Each lookup breaks out of this label on null; falling through to the return means all seven
    // views were found.
    missingId: {
      id = R.id.contentLayout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.historyLayout;
      LinearLayout historyLayout = ViewBindings.findChildViewById(rootView, id);
      if (historyLayout == null) {
        break missingId;
      }

      id = R.id.rvHistory;
      // The two lists share the same view type but are found by different IDs, so swapping these
      // IDs in the layout would silently swap history and results.
      TouchAwareRecyclerView historyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (historyRecyclerView == null) {
        break missingId;
      }

      id = R.id.rvSearchResult;
      TouchAwareRecyclerView searchResultRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchResultRecyclerView == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      CleanEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.searchResultLayout;
      FrameLayout searchResultLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchResultLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casting requires the passed root to be the layout's LinearLayout; binding any other view
      // type fails with ClassCastException.
      return new ActivitySearchPostBinding((LinearLayout) rootView, contentLayout, historyLayout,
          historyRecyclerView, searchResultRecyclerView, searchEditText, searchResultLayout,
          toolbar);
    }
    // Resolves the ID to its resource name, such as package:id/rvHistory, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
