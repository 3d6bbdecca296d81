/*
 * Takes an already inflated view, looks up its three required children by id in a fixed order, and
 * holds them in final fields next to the root cast to ConstraintLayout. The binding is built only
 * when all three are found. Otherwise bind throws a NullPointerException naming the first missing
 * resource.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylalor.android.R;

public final class TafsirItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView tafsirIcon;

  @NonNull
  public final TextView notDownloadText;

  @NonNull
  public final TextView seeMoreText;

  private TafsirItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView tafsirIcon,
      @NonNull TextView notDownloadText, @NonNull TextView seeMoreText) {
    this.rootView = rootView;
    this.tafsirIcon = tafsirIcon;
    this.notDownloadText = notDownloadText;
    this.seeMoreText = seeMoreText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TafsirItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A null lookup breaks out with id still set to that view. For example, if iv_tafsir exists
    // but tv_not_download does not, the message names tv_not_download and tv_see_more is never
    // looked up.
    missingId: {
      id = R.id.iv_tafsir;
      ImageView tafsirIcon = ViewBindings.findChildViewById(rootView, R.id.iv_tafsir);
      if (tafsirIcon == null) {
        break missingId;
      }

      id = R.id.tv_not_download;
      TextView notDownloadText = ViewBindings.findChildViewById(rootView, R.id.tv_not_download);
      if (notDownloadText == null) {
        break missingId;
      }

      id = R.id.tv_see_more;
      TextView seeMoreText = ViewBindings.findChildViewById(rootView, R.id.tv_see_more);
      if (seeMoreText == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a ConstraintLayout.
      return new TafsirItemBinding((ConstraintLayout) rootView, tafsirIcon, notDownloadText,
          seeMoreText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
