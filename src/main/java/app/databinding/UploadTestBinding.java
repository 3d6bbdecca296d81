/*
 * View-binding holder for a LinearLayout with three buttons (deleteAll, query, running) and two
 * text views (tv_list, tv_running). inflate builds the layout unattached, optionally adds it to
 * the parent, and passes the root to bind. bind resolves all five children or throws
 * NullPointerException naming the first one missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylalor.android.R;

public final class UploadTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button deleteAll;

  @NonNull
  public final Button query;

  @NonNull
  public final Button running;

  @NonNull
  public final TextView tvList;

  @NonNull
  public final TextView tvRunning;

  private UploadTestBinding(@NonNull LinearLayout rootView, @NonNull Button deleteAll,
      @NonNull Button query, @NonNull Button running, @NonNull TextView tvList,
      @NonNull TextView tvRunning) {
    this.rootView = rootView;
    this.deleteAll = deleteAll;
    this.query = query;
    this.running = running;
    this.tvList = tvList;
    this.tvRunning = tvRunning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UploadTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the inflated root that bind needs. The parent still
    // supplies layout parameters, and attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_upload_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UploadTestBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Checks run in the order deleteAll, query, running, tv_list, tv_running. The first miss skips
    // the return with id naming it.
    missingId: {
      id = R.id.deleteAll;
      Button deleteAll = ViewBindings.findChildViewById(rootView, id);
      if (deleteAll == null) {
        break missingId;
      }

      id = R.id.query;
      Button query = ViewBindings.findChildViewById(rootView, id);
      if (query == null) {
        break missingId;
      }

      id = R.id.running;
      Button running = ViewBindings.findChildViewById(rootView, id);
      if (running == null) {
        break missingId;
      }

      id = R.id.tv_list;
      TextView tvList = ViewBindings.findChildViewById(rootView, id);
      if (tvList == null) {
        break missingId;
      }

      id = R.id.tv_running;
      TextView tvRunning = ViewBindings.findChildViewById(rootView, id);
      if (tvRunning == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new UploadTestBinding((LinearLayout) rootView, deleteAll, query, running, tvList,
          tvRunning);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
