/*
 * Holds the tafsir screen's views under a NestedScrollView root: a download button, a progress
 * bar, downloading and percentage labels, the tafsir text, and an included layout bound as its own
 * TafsirItemBinding. inflate builds the layout and passes its root to bind. bind resolves the
 * children by id in order and throws, naming the first one missing.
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

public final class TafsirThreeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView root;

  @NonNull
  public final Button btnDownload;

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

  private TafsirThreeBinding(@NonNull NestedScrollView root, @NonNull Button btnDownload,
      @NonNull TafsirItemBinding noTafsir, @NonNull ProgressBar progressDownload,
      @NonNull TextView tvDownloading, @NonNull TextView tvPercentage,
      @NonNull TextView tvTafsirText) {
    this.root = root;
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
    return root;
  }

  @NonNull
  public static TafsirThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added by hand when attachToParent is true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tafsir_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TafsirThreeBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    // id is updated before each lookup so the code after the block can report which view was
    // absent.
    missingId: {
      id = R.id.btn_download;
      Button btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.no_tafsir;
      View noTafsir = ViewBindings.findChildViewById(rootView, id);
      // The included view is checked for null before it is bound, so a missing include is reported
      // as no_tafsir by this method.
      if (noTafsir == null) {
        break missingId;
      }
      // Any failure inside this nested bind belongs to TafsirItemBinding. This method's missing-id
      // message covers only the views it checks itself.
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

      // The nested binding, not the raw included view, is what gets stored in noTafsir.
      return new TafsirThreeBinding((NestedScrollView) rootView, btnDownload, binding_noTafsir,
          progressDownload, tvDownloading, tvPercentage, tvTafsirText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
