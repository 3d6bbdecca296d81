package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylalor.android.R;

/**
 * Binds an included title bar; there is no inflate method, so it is only attached to an existing
 * view.
 */
public final class TitleBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView navigationBar;

  @NonNull
  public final ImageView tvAddNew;

  @NonNull
  public final TextView tvTitle;

  private TitleBarBinding(@NonNull ConstraintLayout root, @NonNull ImageView navigationBar,
      @NonNull ImageView tvAddNew, @NonNull TextView tvTitle) {
    this.root = root;
    this.navigationBar = navigationBar;
    this.tvAddNew = tvAddNew;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TitleBarBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Ids are checked in order and the first missing one is reported; later ones are not looked
      // up.
      id = R.id.navigationBar;
      ImageView navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.tvAddNew;
      ImageView tvAddNew = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNew == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a ConstraintLayout.
      return new TitleBarBinding((ConstraintLayout) rootView, navigationBar, tvAddNew, tvTitle);
    }
    // id still holds the failed lookup, so the exception names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  // The names the dhikr screens read them by: the title shows the list's title or the counted
  // dhikr's name; the add button opens the editor for a new dhikr.
  @NonNull
  public TextView getTvCount() {
    return tvTitle;
  }

  @NonNull
  public TextView getDhikrTextViewNavigationTitle() {
    return tvTitle;
  }

  @NonNull
  public ImageView getDhikrImageViewNavigation() {
    return tvAddNew;
  }
}
