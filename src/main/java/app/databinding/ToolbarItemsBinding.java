package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylalor.android.R;

/**
 * The toolbar items included in the subscription screen (its toolbarItems view): the back arrow.
 * Only bind() is offered, for the included layout.
 */
public final class ToolbarItemsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivBack;

  private ToolbarItemsBinding(@NonNull View rootView, @NonNull ImageView ivBack) {
    this.rootView = rootView;
    this.ivBack = ivBack;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarItemsBinding bind(@NonNull View rootView) {
    ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivBack);
    if (ivBack == null) {
      String missingId = rootView.getResources().getResourceName(R.id.ivBack);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ToolbarItemsBinding(rootView, ivBack);
  }
}
