package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the force-update dialog layout with no variables; it only exposes its six views.
 */
public abstract class AppUpdateBaseBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final TextView txtChangelog;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtTitle;

  protected AppUpdateBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnUpdate, ImageView imgTop, TextView txtChangelog,
      TextView txtDescription, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnUpdate = btnUpdate;
    this.imgTop = imgTop;
    this.txtChangelog = txtChangelog;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
  }
}
