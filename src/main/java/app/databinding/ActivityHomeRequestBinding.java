/*
 * Wraps the activity_home_request layout so callers reach its app bar, container frame and toolbar
 * as typed fields instead of repeated lookups. Both inflate paths create the view tree and hand it
 * to bind. bind resolves each child by id and builds the binding only when all three exist;
 * otherwise it throws, naming the missing id's resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.rendavo.android.module.quran.view.TouchableToolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.sylalor.android.R;

public final class ActivityHomeRequestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final TouchableToolbar toolbar;

  private ActivityHomeRequestBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull FrameLayout flContainer, @NonNull TouchableToolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.flContainer = flContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so its layout params apply, but never attaches here: with attachment
    // the inflater would return parent instead of the layout root, and bind needs the root.
    View root = inflater.inflate(R.layout.activity_home_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeRequestBinding bind(@NonNull View rootView) {
    // id always holds the id of the last lookup tried, so after a break it names the first view
    // not found, for example R.id.flContainer when the app bar exists but the frame does not.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.flContainer;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TouchableToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new ActivityHomeRequestBinding((LinearLayout) rootView, appBar, flContainer, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
