/*
 * Wraps an already-inflated search bar whose ConstraintLayout root holds a settings image, a
 * search image, a close image and a title. bind looks each one up by id in that order and either
 * returns the binding or throws, naming the first missing id.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylalor.android.R;

public final class QuranSearchBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView llSearch;

  @NonNull
  public final ImageView quranClose;

  @NonNull
  public final TextView tvTitle;

  private QuranSearchBarBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivSetting,
      @NonNull ImageView llSearch, @NonNull ImageView quranClose, @NonNull TextView tvTitle) {
    this.root = root;
    this.ivSetting = ivSetting;
    this.llSearch = llSearch;
    this.quranClose = quranClose;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static QuranSearchBarBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    // The id is set before each lookup so that a break leaves it naming the missing view. If
    // llSearch is absent, the exception names llSearch even when later views are also missing.
    missingId: {
      id = R.id.ivSetting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.llSearch;
      ImageView llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.quranClose;
      ImageView quranClose = ViewBindings.findChildViewById(rootView, id);
      if (quranClose == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a ConstraintLayout, even when all
      // four children exist.
      return new QuranSearchBarBinding((ConstraintLayout) rootView, ivSetting, llSearch, quranClose, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
