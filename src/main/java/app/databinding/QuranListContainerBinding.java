package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sylalor.android.R;

/**
 * Binding of quran_list_container: the toggle row (label and arrow) above the frame that holds the
 * verse list and the chapter list.
 */
public final class QuranListContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvToggle;

  private QuranListContainerBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flContent,
      @NonNull ImageView ivArrow, @NonNull TextView tvToggle) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.ivArrow = ivArrow;
    this.tvToggle = tvToggle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuranListContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.quran_list_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuranListContainerBinding bind(@NonNull View rootView) {
    FrameLayout flContent = rootView.findViewById(R.id.flContent);
    ImageView ivArrow = rootView.findViewById(R.id.ivArrow);
    TextView tvToggle = rootView.findViewById(R.id.tvToggle);
    if (flContent == null || ivArrow == null || tvToggle == null) {
      throw new NullPointerException("Missing required view in quran_list_container");
    }
    return new QuranListContainerBinding((LinearLayout) rootView, flContent, ivArrow, tvToggle);
  }
}
