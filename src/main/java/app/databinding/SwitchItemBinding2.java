package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylalor.android.R;

/**
 * Holds the views of one switch row of the tutorial reminder dialog (item_tutorial_switch): the
 * row's title, its switch and the divider under it.
 */
public final class SwitchItemBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView mLLType;

  @NonNull
  public final SwitchCompat btnChecked;

  @NonNull
  public final View divider;

  private SwitchItemBinding2(@NonNull LinearLayout rootLayout, @NonNull TextView mLLType,
      @NonNull SwitchCompat btnChecked, @NonNull View divider) {
    this.rootLayout = rootLayout;
    this.mLLType = mLLType;
    this.btnChecked = btnChecked;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static SwitchItemBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mLLType;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }
      id = R.id.btnChecked;
      SwitchCompat checked = ViewBindings.findChildViewById(rootView, id);
      if (checked == null) {
        break missingId;
      }
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      return new SwitchItemBinding2((LinearLayout) rootView, type, checked, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
