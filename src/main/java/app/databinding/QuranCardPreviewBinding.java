/*
 * Gives typed access to the views of the fragment_quran_card_preview layout: a ConstraintLayout
 * root with a preview frame and inner layout, a foreground view, a preview image, two EditTexts, a
 * MoveDragLayout and a save-share image. inflate builds the layout and hands it to bind. bind
 * finds all nine child views by ID and either returns a binding that holds them or throws when one
 * is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.lanrozo.module.quran.share.view.MoveDragLayout;

import com.sylalor.android.R;

public final class QuranCardPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout cardPreview;

  /**
   * Looked up by R.id.card_preview_layout, not by a camel-case ID.
   */
  @NonNull
  public final ConstraintLayout cardPreviewLayout;

  @NonNull
  public final View foreground;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final RelativeLayout llQuran;

  @NonNull
  public final EditText previewName;

  @NonNull
  public final EditText previewText;

  @NonNull
  public final MoveDragLayout previewTextLayout;

  /**
   * Looked up by R.id.save_share, so the field name and the layout ID differ.
   */
  @NonNull
  public final ImageView ivSaveShare;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private QuranCardPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout cardPreview, @NonNull ConstraintLayout cardPreviewLayout,
      @NonNull View foreground, @NonNull ImageView ivPreview, @NonNull RelativeLayout llQuran,
      @NonNull EditText previewName, @NonNull EditText previewText,
      @NonNull MoveDragLayout previewTextLayout, @NonNull ImageView ivSaveShare) {
    this.rootView = rootView;
    this.cardPreview = cardPreview;
    this.cardPreviewLayout = cardPreviewLayout;
    this.foreground = foreground;
    this.ivPreview = ivPreview;
    this.llQuran = llQuran;
    this.previewName = previewName;
    this.previewText = previewText;
    this.previewTextLayout = previewTextLayout;
    this.ivSaveShare = ivSaveShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuranCardPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout params for the root
    // without attaching it.
    View root = inflater.inflate(R.layout.fragment_quran_card_preview, parent, false);
    // Attachment, when requested, is done here by addView before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView is cast to ConstraintLayout only after every lookup succeeds; a root of another type
   * then fails with ClassCastException.
   */
  @NonNull
  public static QuranCardPreviewBinding bind(@NonNull View rootView) {
    // Each child is looked up in turn; the first missing one breaks out and is reported by ID.
    int id;
    // id is reassigned before each lookup, so when a break leaves the block it still holds the ID
    // of the view that was not found.
    missingId: {
      id = R.id.cardPreview;
      // findChildViewById searches the descendants of rootView, not rootView itself.
      FrameLayout cardPreview = ViewBindings.findChildViewById(rootView, id);
      if (cardPreview == null) {
        break missingId;
      }

      id = R.id.card_preview_layout;
      ConstraintLayout cardPreviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardPreviewLayout == null) {
        break missingId;
      }

      id = R.id.foreground;
      View foreground = ViewBindings.findChildViewById(rootView, id);
      if (foreground == null) {
        break missingId;
      }

      id = R.id.ivPreview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.llQuran;
      RelativeLayout llQuran = ViewBindings.findChildViewById(rootView, id);
      if (llQuran == null) {
        break missingId;
      }

      id = R.id.previewName;
      EditText previewName = ViewBindings.findChildViewById(rootView, id);
      if (previewName == null) {
        break missingId;
      }

      id = R.id.previewText;
      EditText previewText = ViewBindings.findChildViewById(rootView, id);
      if (previewText == null) {
        break missingId;
      }

      id = R.id.previewTextLayout;
      MoveDragLayout previewTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (previewTextLayout == null) {
        break missingId;
      }

      id = R.id.save_share;
      ImageView ivSaveShare = ViewBindings.findChildViewById(rootView, id);
      if (ivSaveShare == null) {
        break missingId;
      }

      // Reached only when all nine views were found.
      return new QuranCardPreviewBinding((ConstraintLayout) rootView, cardPreview,
          cardPreviewLayout, foreground, ivPreview, llQuran, previewName, previewText,
          previewTextLayout, ivSaveShare);
    }
    // getResourceName gives the full package:type/entry name, so a missing ivPreview yields a
    // message ending in id/ivPreview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
