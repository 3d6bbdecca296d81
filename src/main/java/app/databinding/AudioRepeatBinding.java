/*
 * Gives typed access to the views of the fragment_quran_audio_repeat layout, a ConstraintLayout
 * root holding one RecyclerView. inflate builds the view tree, attaches it if asked, and passes it
 * to bind, which finds the RecyclerView by id or throws.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylalor.android.R;

public final class AudioRepeatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView audioRecyclerView;

  private AudioRepeatBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView audioRecyclerView) {
    this.rootView = rootView;
    this.audioRecyclerView = audioRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioRepeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the layout's own root rather than
    // the parent, which is the view bind needs; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_quran_audio_repeat, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioRepeatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.quran_setting_audio_recyclerview;
      RecyclerView audioRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (audioRecyclerView == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout or this cast throws.
      return new AudioRepeatBinding((ConstraintLayout) rootView, audioRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
