package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Data-binding base of the Swadaya hint card: image, title, description and hint text
 * (SwadayaHintBinding binds them, in the order of its constructor call).
 */
public abstract class ImageTitleBindingBase extends ViewDataBinding {
  @NonNull
  public final ImageView imgTitle1;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final TextView swadayaHint1;

  @NonNull
  public final TextView txtDescription1;

  @NonNull
  public final TextView txtTitle1;

  protected ImageTitleBindingBase(@Nullable DataBindingComponent component, View root, int localFieldCount,
      ImageView imgTitle1, ConstraintLayout clContainer, TextView swadayaHint1, TextView txtDescription1, TextView txtTitle1) {
    super(component, root, localFieldCount);
    this.imgTitle1 = imgTitle1;
    this.clContainer = clContainer;
    this.swadayaHint1 = swadayaHint1;
    this.txtDescription1 = txtDescription1;
    this.txtTitle1 = txtTitle1;
  }
}
