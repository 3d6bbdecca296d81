/*
 * View binding for the fragment_tafsir_two layout, rooted in a NestedScrollView. inflate inflates
 * without attaching, optionally adds the root to the parent, then calls bind. bind finds a button,
 * a progress bar, three text views and an included layout, and wraps the last in its own
 * TafsirItemBinding. The first missing id stops the walk and is reported in a
 * NullPointerException.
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

public final class TafsirTwoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnDownload;

  /**
   * A nested binding rather than a View, so callers reach the included layout's views through it.
   */
  @NonNull
  public final TafsirItemBinding noTafsir;

  @NonNull
  public final ProgressBar progressDownload;

  @NonNull
  public final TextView tvDownloading;

  @NonNull
  public final TextView tvPercentage;

  @NonNull
  public final TextView tvTafsirText;

  private TafsirTwoBinding(@NonNull NestedScrollView rootView, @NonNull Button btnDownload,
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
  public static TafsirTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only supplies layout parameters; with attachToParent true the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_tafsir_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TafsirTwoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the id of the first missing one is reported.
    int id;
    // A failed lookup breaks here with id naming that view. For example, a layout missing
    // tv_percentage reports R.id.tv_percentage after the first four lookups succeeded.
    missingId: {
      id = R.id.btn_download;
      Button btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.no_tafsir;
      // The include's root is fetched as a plain View; its own children are resolved by the nested
      // bind.
      View noTafsir = ViewBindings.findChildViewById(rootView, id);
      if (noTafsir == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so the included layout is bound even if
      // a later view turns out to be missing.
      TafsirItemBinding binding_noTafsir = TafsirItemBinding.bind(noTafsir);

      id = R.id.progress_download;
      ProgressBar progressDownload = ViewBindings.findChildViewById(rootView, id);
      if (progressDownload == null) {
        break missingId;
      }

      id = R.id.tv_downloading;
      TextView tvDownloading = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloading == null) {
        break missingId;
      }

      id = R.id.tv_percentage;
      TextView tvPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentage == null) {
        break missingId;
      }

      id = R.id.tv_tafsir_text;
      TextView tvTafsirText = ViewBindings.findChildViewById(rootView, id);
      if (tvTafsirText == null) {
        break missingId;
      }

      // The root must be a NestedScrollView, or this cast throws ClassCastException.
      return new TafsirTwoBinding((NestedScrollView) rootView, btnDownload, binding_noTafsir,
          progressDownload, tvDownloading, tvPercentage, tvTafsirText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
