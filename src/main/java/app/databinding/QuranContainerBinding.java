/*
 * Binds the fragment_quran_container layout, whose root is a CoordinatorLayout, to typed final
 * fields. The fields cover a bottom sheet and its handle, a header and toolbar, back and preview
 * images, text views for chapter, Quran text and translation, a touch container, a view pager, two
 * vertical seek bars with their containers, and several plain views. inflate creates the tree and
 * hands it to bind. bind resolves nineteen children by id in a fixed order, then passes them with
 * the root to the private constructor. If a lookup fails, bind stops at that point and throws with
 * that id's resource name, so no binding is built from an incomplete tree.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.lanrozo.module.quran.share.view.CannotScrollViewPager;
import co.lanrozo.module.quran.share.view.TouchSideContainer;
import co.lanrozo.module.quran.share.view.VerticalSeekBar;

import com.sylalor.android.R;

/** Bindings for {@code R.layout.fragment_quran_container}. */
public final class QuranContainerBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot; it refers to the same object as coordinatorLayout.
   */
  @NonNull private final CoordinatorLayout rootLayout;

  /**
   * Not looked up by id: bind fills it with the root view itself, so this field and getRoot give
   * the same CoordinatorLayout.
   */
  @NonNull public final CoordinatorLayout coordinatorLayout;

  @NonNull public final View foreground;

  @NonNull public final View foregroundGradient;

  @NonNull public final ImageView dragHandle;

  @NonNull public final ImageView backImage;

  @NonNull public final ImageView previewImage;

  @NonNull public final LinearLayout bottomSheet;

  @NonNull public final RelativeLayout headerLayout;

  @NonNull public final LinearLayout seekLeftLayout;

  @NonNull public final LinearLayout seekRightLayout;

  @NonNull public final RelativeLayout quranLayout;

  @NonNull public final Toolbar toolbar;

  @NonNull public final TouchSideContainer touchContainer;

  @NonNull public final TextView chapterText;

  @NonNull public final TextView quranText;

  @NonNull public final TextView translationText;

  @NonNull public final View placeholderView;

  @NonNull public final CannotScrollViewPager contentPager;

  @NonNull public final VerticalSeekBar leftSeekBar;

  @NonNull public final VerticalSeekBar rightSeekBar;

  private QuranContainerBinding(@NonNull CoordinatorLayout rootLayout,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull View foreground,
      @NonNull View foregroundGradient, @NonNull ImageView dragHandle,
      @NonNull ImageView backImage, @NonNull ImageView previewImage,
      @NonNull LinearLayout bottomSheet, @NonNull RelativeLayout headerLayout,
      @NonNull LinearLayout seekLeftLayout, @NonNull LinearLayout seekRightLayout,
      @NonNull RelativeLayout quranLayout, @NonNull Toolbar toolbar,
      @NonNull TouchSideContainer touchContainer, @NonNull TextView chapterText,
      @NonNull TextView quranText, @NonNull TextView translationText,
      @NonNull View placeholderView, @NonNull CannotScrollViewPager contentPager,
      @NonNull VerticalSeekBar leftSeekBar, @NonNull VerticalSeekBar rightSeekBar) {
    this.rootLayout = rootLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.foreground = foreground;
    this.foregroundGradient = foregroundGradient;
    this.dragHandle = dragHandle;
    this.backImage = backImage;
    this.previewImage = previewImage;
    this.bottomSheet = bottomSheet;
    this.headerLayout = headerLayout;
    this.seekLeftLayout = seekLeftLayout;
    this.seekRightLayout = seekRightLayout;
    this.quranLayout = quranLayout;
    this.toolbar = toolbar;
    this.touchContainer = touchContainer;
    this.chapterText = chapterText;
    this.quranText = quranText;
    this.translationText = translationText;
    this.placeholderView = placeholderView;
    this.contentPager = contentPager;
    this.leftSeekBar = leftSeekBar;
    this.rightSeekBar = rightSeekBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static QuranContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching is done by the addView below when
    // attachToParent is true, so the root is added to the parent at most once.
    View root = inflater.inflate(R.layout.fragment_quran_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuranContainerBinding bind(@NonNull View rootView) {
    // Holds the id currently being resolved. After a break it still names the view that was not
    // found.
    int id;
    missingId: {
      // This root cast runs before any lookup. A root that is not a CoordinatorLayout therefore
      // fails with ClassCastException at once, ahead of any missing-id error.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      // Each lookup from here on breaks out of the labeled block on null, and the checks run in
      // field order. For example, with both ivPreview and vsbRight absent, id stops at
      // R.id.ivPreview; only that name is reported and later ids are never searched.
      id = R.id.foreground;
      View foreground = ViewBindings.findChildViewById(rootView, id);
      if (foreground == null) {
        break missingId;
      }

      id = R.id.foregroundGradient;
      View foregroundGradient = ViewBindings.findChildViewById(rootView, id);
      if (foregroundGradient == null) {
        break missingId;
      }

      id = R.id.handle;
      ImageView dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.ivPreview;
      ImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.llBottomSheet;
      LinearLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.llHeader;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.llSeekLeft;
      LinearLayout seekLeftLayout = ViewBindings.findChildViewById(rootView, id);
      if (seekLeftLayout == null) {
        break missingId;
      }

      id = R.id.llSeekRight;
      LinearLayout seekRightLayout = ViewBindings.findChildViewById(rootView, id);
      if (seekRightLayout == null) {
        break missingId;
      }

      id = R.id.rlQuran;
      RelativeLayout quranLayout = ViewBindings.findChildViewById(rootView, id);
      if (quranLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.touchContainer;
      TouchSideContainer touchContainer = ViewBindings.findChildViewById(rootView, id);
      if (touchContainer == null) {
        break missingId;
      }

      id = R.id.tvChapter;
      TextView chapterText = ViewBindings.findChildViewById(rootView, id);
      if (chapterText == null) {
        break missingId;
      }

      id = R.id.tvQuran;
      TextView quranText = ViewBindings.findChildViewById(rootView, id);
      if (quranText == null) {
        break missingId;
      }

      id = R.id.tvTranslation;
      TextView translationText = ViewBindings.findChildViewById(rootView, id);
      if (translationText == null) {
        break missingId;
      }

      id = R.id.viewPlaceHolder;
      View placeholderView = ViewBindings.findChildViewById(rootView, id);
      if (placeholderView == null) {
        break missingId;
      }

      id = R.id.vpContent;
      CannotScrollViewPager contentPager = ViewBindings.findChildViewById(rootView, id);
      if (contentPager == null) {
        break missingId;
      }

      id = R.id.vsbLeft;
      VerticalSeekBar leftSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (leftSeekBar == null) {
        break missingId;
      }

      id = R.id.vsbRight;
      VerticalSeekBar rightSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (rightSeekBar == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeed. The root is passed twice: once as the
      // private root and once as coordinatorLayout.
      return new QuranContainerBinding((CoordinatorLayout) rootView, coordinatorLayout, foreground,
          foregroundGradient, dragHandle, backImage, previewImage, bottomSheet, headerLayout,
          seekLeftLayout, seekRightLayout, quranLayout, toolbar, touchContainer, chapterText,
          quranText, translationText, placeholderView, contentPager, leftSeekBar, rightSeekBar);
    }
    // Only a break lands here. getResourceName maps the stored int id to its name for the message
    // of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
