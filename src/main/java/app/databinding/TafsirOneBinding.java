/*
 * Wraps the tafsir layout rooted at a NestedScrollView. It holds a download button, a progress
 * bar, three text views, and an included sub-layout bound into its own TafsirItemBinding. bind
 * looks up each required child by id in order, wraps the include, and throws naming the first
 * missing id. inflate inflates the layout and then calls bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylalor.android.R;

/**
 * The Class TafsirOneBinding is an Android Data Binding class linked to fragment_tafsir_one.xml.
 */
public final class TafsirOneBinding
  implements ViewBinding {
        @NonNull private final NestedScrollView rootView;
        @NonNull public final Button btnDownload;
        /**
         * Holds a nested binding rather than a view. bind builds it by passing the view found
         * under no_tafsir to TafsirItemBinding.bind.
         */
        @NonNull public final TafsirItemBinding noTafsir;
        @NonNull public final ProgressBar progressDownload;
        @NonNull public final TextView tvDownloading;
        @NonNull public final TextView tvPercentage;
        @NonNull public final TextView tvTafsirText;

  private TafsirOneBinding(@NonNull NestedScrollView rootView, @NonNull Button btnDownload,
      @NonNull TafsirItemBinding noTafsir, @NonNull ProgressBar progressDownload,
      @NonNull TextView tvDownloading, @NonNull TextView tvPercentage,
      @NonNull TextView tvTafsirText) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.noTafsir = noTafsir;
    this.progressDownload = progressDownload;
    this.tvDownloading = tvDownloading;
    this.tvPercentage = tvPercentage;
    this.tvTafsirText = tvTafsirText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TafsirOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view afterward. attachToParent true with a
    // null parent throws from addView.
    @NonNull View root = inflater.inflate(R.layout.fragment_tafsir_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TafsirOneBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so the error path after the block names whichever view was
    // missing first.
    missingId: {
      id = R.id.btn_download;
      Button btnDownload = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.no_tafsir;
      View noTafsir = ViewBindings.findChildViewById(rootView, id);
      if (noTafsir == null) {
        break missingId;
      }
      // The include is checked for presence before being wrapped. Anything thrown by the nested
      // bind propagates from this call, not from the missing-id path below.
      TafsirItemBinding binding_noTafsir = TafsirItemBinding.bind(noTafsir);

      id = R.id.progress_download;
      ProgressBar progressDownload = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressDownload == null) {
        break missingId;
      }

      id = R.id.tv_downloading;
      TextView tvDownloading = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDownloading == null) {
        break missingId;
      }

      id = R.id.tv_percentage;
      TextView tvPercentage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPercentage == null) {
        break missingId;
      }

      id = R.id.tv_tafsir_text;
      TextView tvTafsirText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTafsirText == null) {
        break missingId;
      }

      // The root is cast here, so a layout whose top element is not a NestedScrollView fails with
      // ClassCastException.
      return new TafsirOneBinding((NestedScrollView) rootView, btnDownload, binding_noTafsir,
          progressDownload, tvDownloading, tvPercentage, tvTafsirText);
    }
    // Reached only through a break, with id holding the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
