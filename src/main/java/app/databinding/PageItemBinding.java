/*
 * Abstract base holding the five views of a page item layout as public final fields. A subclass
 * constructor supplies them, and the first three constructor arguments go to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PageItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final RelativeLayout layoutRelative;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final FrameLayout frameBody;

  /**
   * Subclasses must pass the views in this exact order. The non-null annotations are not checked,
   * so a null argument is stored as null.
   */
  protected PageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, ConstraintLayout layoutContent, RelativeLayout layoutRelative,
      TextView tvLabel, FrameLayout frameBody) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.layoutContent = layoutContent;
    this.layoutRelative = layoutRelative;
    this.tvLabel = tvLabel;
    this.frameBody = frameBody;
  }
}
