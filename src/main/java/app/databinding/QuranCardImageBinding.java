/*
 * Binds the fragment_quran_card_img layout, a LinearLayout root that holds one ViewPager. inflate
 * creates the view and hands it to bind, which finds the pager by the vpContent ID. If the pager
 * is absent, a NullPointerException names that ID; a root that is not a LinearLayout fails on the
 * cast.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.sylalor.android.R;

public final class QuranCardImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager contentPager;

  private QuranCardImageBinding(@NonNull LinearLayout rootView, @NonNull ViewPager contentPager) {
    this.rootView = rootView;
    this.contentPager = contentPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuranCardImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent supplies layout params; the view is added only when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_quran_card_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuranCardImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.vpContent;
      ViewPager contentPager = ViewBindings.findChildViewById(rootView, id);
      if (contentPager == null) {
        break missingId;
      }

      return new QuranCardImageBinding((LinearLayout) rootView, contentPager);
    }
    // Reached only when vpContent is missing, since it is the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
