/*
 * Wraps the home tab layout and exposes its four required LinearLayout children as final fields.
 * Callers either use inflate, which then hands the new view to bind, or pass an already inflated
 * view straight to bind. bind looks each child up by id and throws on the first one it cannot
 * find, so every field of a returned instance is non-null.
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

import com.sylalor.android.R;

/**
 * The Class CallTabHomeBinding is an Android Data Binding class linked to fragment_call_tab_home.xml.
 */
public final class CallTabHomeBinding
  implements ViewBinding {
        /**
         * The layout's root. bind casts the passed view to LinearLayout, so the layout's top
         * element must be one.
         */
        @NonNull private final LinearLayout rootView;
        @NonNull public final LinearLayout llDhikr;
        @NonNull public final LinearLayout llPrayer;
        @NonNull public final LinearLayout llQibla;
        @NonNull public final LinearLayout llQuran;

  private CallTabHomeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llDhikr,
                             @NonNull LinearLayout llPrayer, @NonNull LinearLayout llQibla,
                             @NonNull LinearLayout llQuran) {
    this.rootView = rootView;
    this.llDhikr = llDhikr;
    this.llPrayer = llPrayer;
    this.llQibla = llQibla;
    this.llQuran = llQuran;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallTabHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and the view is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallTabHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and then adds the view by hand. parent must be non-null
    // whenever attachToParent is true, or addView throws.
    @NonNull View root = inflater.inflate(R.layout.fragment_call_tab_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallTabHomeBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break out of this block leaves id holding the first
    // missing view in the order dhikr, prayer, qibla, quran.
    missingId: {
      id = R.id.ll_dhikr;
      LinearLayout llDhikr = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDhikr == null) {
        break missingId;
      }

      id = R.id.ll_prayer;
      LinearLayout llPrayer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPrayer == null) {
        break missingId;
      }

      id = R.id.ll_qibla;
      LinearLayout llQibla = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llQibla == null) {
        break missingId;
      }

      id = R.id.ll_quran;
      LinearLayout llQuran = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llQuran == null) {
        break missingId;
      }

      return new CallTabHomeBinding((LinearLayout) rootView, llDhikr, llPrayer, llQibla, llQuran);
    }
    // getResourceName turns the failing int id into its readable resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
