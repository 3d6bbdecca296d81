/*
 * Wraps the inflated play-record layout so callers get typed references to its app bar, toolbar
 * and title, delete control, send button and video player view without repeated lookups. Both
 * inflate methods end in bind, and callers holding an already inflated view can call bind
 * directly. bind looks up each required child by ID in a fixed order and throws as soon as one is
 * absent, so any constructed binding holds a reference to every view. Nothing changes after
 * construction, and getRoot hands back the ConstraintLayout the layout was inflated from.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.appbar.AppBarLayout;
import com.sylalor.android.R;

public final class ActivityPlayRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView deleteRecordButton;

  @NonNull
  public final Button sendButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final PlayerView videoView;

  /**
   * Private, so every instance comes from bind, which has already checked that each view exists.
   */
  private ActivityPlayRecordBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ImageView deleteRecordButton, @NonNull Button sendButton,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle, @NonNull PlayerView videoView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.deleteRecordButton = deleteRecordButton;
    this.sendButton = sendButton;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root comes back detached and the caller must add
    // it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching and then adds the root by hand, so the
    // returned View is always the layout root rather than the parent; parent here only supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.activity_play_record, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayRecordBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up at each step, so an early break reports exactly the view that
    // was missing.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path below; only a complete
    // set of views reaches the return.
    missingId: {
      id = R.id.appbar;
      // Searches the views below rootView for the ID and yields null when none matches.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_delete_record;
      ImageView deleteRecordButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteRecordButton == null) {
        break missingId;
      }

      id = R.id.btn_send;
      Button sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.video_view;
      PlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The cast requires rootView to be the layout's ConstraintLayout; any other view type throws
      // ClassCastException.
      return new ActivityPlayRecordBinding((ConstraintLayout) rootView, appBar, deleteRecordButton,
          sendButton, toolbar, toolbarTitle, videoView);
    }
    // Converts the numeric ID to its resource name, in the form package:id/btn_send, so the
    // exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
