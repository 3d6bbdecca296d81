/*
 * Holds typed references to the toolbar, submit label, floating action button and list of the
 * communities screen, whose root is a CoordinatorLayout. Both inflate methods inflate the
 * activity_communities layout and hand its root to bind. bind finds the four children by ID in
 * order and throws at the first one absent, naming it. getRoot returns the same view bind
 * received.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.rendavo.android.module.quran.view.TouchAwareRecyclerView;
import co.rendavo.android.module.quran.view.TouchableToolbar;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sylalor.android.R;

public final class CommunitiesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView actionSubmit;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final TouchAwareRecyclerView recyclerView;

  @NonNull
  public final TouchableToolbar toolbar;

  private CommunitiesBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView actionSubmit,
      @NonNull FloatingActionButton fab, @NonNull TouchAwareRecyclerView recyclerView,
      @NonNull TouchableToolbar toolbar) {
    this.rootView = rootView;
    this.actionSubmit = actionSubmit;
    this.fab = fab;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunitiesBinding inflate(@NonNull LayoutInflater inflater) {
    // One-argument form: inflates with no parent and never attaches, so placing the view is left
    // to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than the parent, and
    // that root is what bind needs. Attaching is then done by hand with addView, and only when
    // asked.
    View root = inflater.inflate(R.layout.activity_communities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunitiesBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break the error message names the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.action_submit;
      TextView actionSubmit = ViewBindings.findChildViewById(rootView, R.id.action_submit);
      if (actionSubmit == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, R.id.fab);
      if (fab == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      TouchAwareRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TouchableToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the inflated or supplied root to be a CoordinatorLayout.
      return new CommunitiesBinding((CoordinatorLayout) rootView, actionSubmit, fab, recyclerView,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
