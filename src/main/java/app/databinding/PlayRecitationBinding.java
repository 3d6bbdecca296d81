/*
 * Inflates or wraps the activity_play_recitation layout and holds typed references to its app bar,
 * image, progress bar, toolbar, two text views and ExoPlayer PlayerView. The one-argument inflate
 * builds a detached tree, while the three-argument form can attach it. Both end in bind, which
 * finds all seven children by id before building the binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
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

public final class PlayRecitationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView surahText;

  @NonNull
  public final PlayerView videoView;

  private PlayRecitationBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ImageView imageView, @NonNull ProgressBar progressBar, @NonNull Toolbar toolbar,
      @NonNull TextView dateText, @NonNull TextView surahText, @NonNull PlayerView videoView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.imageView = imageView;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.dateText = dateText;
    this.surahText = surahText;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayRecitationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayRecitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached and then added with addView, so the parent's layout params
    // still apply while the flag decides attachment. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_play_recitation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayRecitationBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search. A break therefore leaves id naming the first missing view in
    // the order appbar, iv_my_iqra, pb_recitation, toolbar, tv_date, tv_surah, video_view, and
    // later views are not checked.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.iv_my_iqra;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.pb_recitation;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.tv_surah;
      TextView surahText = ViewBindings.findChildViewById(rootView, id);
      if (surahText == null) {
        break missingId;
      }

      id = R.id.video_view;
      PlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; any other root fails here with a ClassCastException.
      return new PlayRecitationBinding((ConstraintLayout) rootView, appBar, imageView, progressBar,
          toolbar, dateText, surahText, videoView);
    }
    // getResourceName converts the numeric id into its full name for the message, which is thrown
    // as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
