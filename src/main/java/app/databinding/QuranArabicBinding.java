/*
 * Binds a layout whose ConstraintLayout root holds one required LinearLayout. inflate builds the
 * tree from the layout resource and passes it to bind. bind finds the LinearLayout beneath the
 * root and either returns the binding or throws a NullPointerException carrying that view's
 * resource name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylalor.android.R;

public final class QuranArabicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout layoutQuranFont;

  private QuranArabicBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull LinearLayout layoutQuranFont) {
    this.rootLayout = rootLayout;
    this.layoutQuranFont = layoutQuranFont;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static QuranArabicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and then attached by hand. If attachToParent is true and
    // parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.fragment_quran_arabic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuranArabicBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so a break here can only mean layout_quran_font is absent, and id
    // names it for the message.
    missingId: {
      id = R.id.layout_quran_font;
      LinearLayout layoutQuranFont = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuranFont == null) {
        break missingId;
      }

      return new QuranArabicBinding((ConstraintLayout) rootView, layoutQuranFont);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
