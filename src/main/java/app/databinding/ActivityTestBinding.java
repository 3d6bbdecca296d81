/*
 * Holds typed references to the twelve required child views of the activity_test layout, whose
 * root must be a LinearLayout. Both inflate overloads build the view tree from that layout and
 * hand it to bind, which can also be called on a view that is already inflated. bind resolves each
 * child by ID through ViewBindings and then builds the holder through the private constructor. A
 * missing child ends binding with a NullPointerException naming the first absent ID, so an
 * instance exists only when every field is non-null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylalor.android.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public final class ActivityTestBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot; the cast in bind fixes its type as
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button image;

  @NonNull
  public final Button question;

  @NonNull
  public final Button test1;

  @NonNull
  public final Button test2;

  @NonNull
  public final Button test3;

  @NonNull
  public final Button test4;

  @NonNull
  public final Button test5;

  @NonNull
  public final Button test6;

  @NonNull
  public final Button testDefault;

  @NonNull
  public final Button video;

  /**
   * Bound from R.id.video_player; the view at that ID must be a StandardGSYVideoPlayer or a
   * subclass of it.
   */
  @NonNull
  public final StandardGSYVideoPlayer videoPlayer;

  /**
   * Bound from R.id.youtubeview, an ID spelled differently from this field name.
   */
  @NonNull
  public final YouTubePlayerView youtubeView;

  private ActivityTestBinding(@NonNull LinearLayout rootView, @NonNull Button image,
      @NonNull Button question, @NonNull Button test1, @NonNull Button test2,
      @NonNull Button test3, @NonNull Button test4, @NonNull Button test5, @NonNull Button test6,
      @NonNull Button testDefault, @NonNull Button video, @NonNull StandardGSYVideoPlayer videoPlayer,
      @NonNull YouTubePlayerView youtubeView) {
    this.rootView = rootView;
    this.image = image;
    this.question = question;
    this.test1 = test1;
    this.test2 = test2;
    this.test3 = test3;
    this.test4 = test4;
    this.test5 = test5;
    this.test6 = test6;
    this.testDefault = testDefault;
    this.video = video;
    this.videoPlayer = videoPlayer;
    this.youtubeView = youtubeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so inflate returns the layout's own root rather
    // than the parent. A given parent still supplies the root's layout parameters, and attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Any failed lookup jumps past the constructor call to the error path, with id still holding
    // the ID that failed. For example, if image, question, test_1 and test_2 are found but test_3
    // is absent, the block is left with id equal to R.id.test_3.
    missingId: {
      id = R.id.image;
      // findChildViewById searches the views under rootView and returns null when none has this
      // ID.
      Button image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.question;
      Button question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.test_1;
      Button test1 = ViewBindings.findChildViewById(rootView, id);
      if (test1 == null) {
        break missingId;
      }

      id = R.id.test_2;
      Button test2 = ViewBindings.findChildViewById(rootView, id);
      if (test2 == null) {
        break missingId;
      }

      id = R.id.test_3;
      Button test3 = ViewBindings.findChildViewById(rootView, id);
      if (test3 == null) {
        break missingId;
      }

      id = R.id.test_4;
      Button test4 = ViewBindings.findChildViewById(rootView, id);
      if (test4 == null) {
        break missingId;
      }

      id = R.id.test_5;
      Button test5 = ViewBindings.findChildViewById(rootView, id);
      if (test5 == null) {
        break missingId;
      }

      id = R.id.test_6;
      Button test6 = ViewBindings.findChildViewById(rootView, id);
      if (test6 == null) {
        break missingId;
      }

      id = R.id.test_default;
      Button testDefault = ViewBindings.findChildViewById(rootView, id);
      if (testDefault == null) {
        break missingId;
      }

      id = R.id.video;
      Button video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      id = R.id.video_player;
      StandardGSYVideoPlayer videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.youtubeview;
      YouTubePlayerView youtubeView = ViewBindings.findChildViewById(rootView, id);
      if (youtubeView == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ActivityTestBinding((LinearLayout) rootView, image, question, test1, test2, test3,
          test4, test5, test6, testDefault, video, videoPlayer, youtubeView);
    }
    // getResourceName gives the full package:type/entry name, which is appended to the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
