/*
 * View binding for the activity_prayer_reminder layout. inflate creates the view tree, and bind
 * looks up the background_prayer, btnEnsure, tvTime and tvTitle views under the given root and
 * returns an object holding them. bind requires all four views to exist and the root to be a
 * RelativeLayout; otherwise it throws rather than returning a partial binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylalor.android.R;
import com.sylalor.android.R;

public final class RenreVanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final LinearLayout backgroundPrayer;

  @NonNull
  public final TextView btnEnsure;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private RenreVanBinding(@NonNull RelativeLayout rootLayout,
      @NonNull LinearLayout backgroundPrayer, @NonNull TextView btnEnsure, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootLayout = rootLayout;
    this.backgroundPrayer = backgroundPrayer;
    this.btnEnsure = btnEnsure;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static RenreVanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RenreVanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent supplies only the layout parameters and bind receives
    // the inflated root itself. Passing attachToParent as true therefore requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_prayer_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RenreVanBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block records each id before its lookup. Breaking out on the first missing view
    // leaves id pointing at that view, and reaching the end of the block means all four were
    // found.
    missingId: {
      id = R.id.background_prayer;
      LinearLayout backgroundPrayer = ViewBindings.findChildViewById(rootView, R.id.background_prayer);
      if (backgroundPrayer == null) {
        break missingId;
      }

      id = R.id.btnEnsure;
      TextView btnEnsure = ViewBindings.findChildViewById(rootView, R.id.btnEnsure);
      if (btnEnsure == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, R.id.tvTime);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      return new RenreVanBinding((RelativeLayout) rootView, backgroundPrayer, btnEnsure,
          tvTime, tvTitle);
    }
    // Missing required view with ID:
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
