/*
 * Wraps the edit layout rooted at a CoordinatorLayout and exposes twenty-two required views as
 * public final fields. These include two text inputs, a drag layout, two vertical seek bars, a
 * view pager and a toolbar. inflate inflates the layout and passes it to bind. bind looks up each
 * child by id in a fixed order and throws on the first missing one, so a returned instance never
 * holds a null field. The root is reachable both through getRoot and through coordinatorLayout,
 * which bind fills with the same object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.lanrozo.module.quran.share.view.CannotScrollViewPager;
import co.lanrozo.module.quran.share.view.MoveDragLayout;
import co.lanrozo.module.quran.share.view.TouchSideContainer;
import co.lanrozo.module.quran.share.view.VerticalSeekBar;

import com.sylalor.android.R;

/**
 * The Class QuranContainerEditBinding is an Android Data Binding class linked to fragment_quran_container_edit.xml.
 */
public final class QuranContainerEditBinding
  implements ViewBinding {
        /**
         * Same object as coordinatorLayout, because bind passes the root view for both.
         */
        @NonNull private final CoordinatorLayout rootLayout;
        @NonNull public final CoordinatorLayout coordinatorLayout;
        @NonNull public final RelativeLayout containerLayout;
        @NonNull public final EditText edtName;
        @NonNull public final EditText edtSelectText;
        @NonNull public final MoveDragLayout edtSelectTextLayout;
        /**
         * foreground, foregroundGradient, shadow and viewPlaceHolder are plain View, so bind
         * applies no cast to them and any view class under those ids is accepted.
         */
        @NonNull public final View foreground;
        @NonNull public final View foregroundGradient;
        /**
         * Found under the id handle rather than a name matching the field. Renaming the field does
         * not change the lookup.
         */
        @NonNull public final ImageView handleView;
        @NonNull public final ImageView ivBack;
        @NonNull public final ImageView ivPreview;
        @NonNull public final LinearLayout llBottomSheet;
        @NonNull public final RelativeLayout llHeader;
        @NonNull public final LinearLayout llSeekLeft;
        @NonNull public final LinearLayout llSeekRight;
        @NonNull public final RelativeLayout rlQuran;
        @NonNull public final View shadow;
        @NonNull public final Toolbar toolbar;
        @NonNull public final TouchSideContainer touchContainer;
        @NonNull public final View viewPlaceHolder;
        @NonNull public final CannotScrollViewPager vpContent;
        @NonNull public final VerticalSeekBar vsbLeft;
        @NonNull public final VerticalSeekBar vsbRight;

  private QuranContainerEditBinding(@NonNull CoordinatorLayout rootLayout,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull RelativeLayout containerLayout,
      @NonNull EditText edtName, @NonNull EditText edtSelectText,
      @NonNull MoveDragLayout edtSelectTextLayout, @NonNull View foreground,
      @NonNull View foregroundGradient, @NonNull ImageView handleView, @NonNull ImageView ivBack,
      @NonNull ImageView ivPreview, @NonNull LinearLayout llBottomSheet,
      @NonNull RelativeLayout llHeader, @NonNull LinearLayout llSeekLeft,
      @NonNull LinearLayout llSeekRight, @NonNull RelativeLayout rlQuran, @NonNull View shadow, @NonNull Toolbar toolbar,
      @NonNull TouchSideContainer touchContainer, @NonNull View viewPlaceHolder,
      @NonNull CannotScrollViewPager vpContent, @NonNull VerticalSeekBar vsbLeft,
      @NonNull VerticalSeekBar vsbRight) {
    this.rootLayout = rootLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.containerLayout = containerLayout;
    this.edtName = edtName;
    this.edtSelectText = edtSelectText;
    this.edtSelectTextLayout = edtSelectTextLayout;
    this.foreground = foreground;
    this.foregroundGradient = foregroundGradient;
    this.handleView = handleView;
    this.ivBack = ivBack;
    this.ivPreview = ivPreview;
    this.llBottomSheet = llBottomSheet;
    this.llHeader = llHeader;
    this.llSeekLeft = llSeekLeft;
    this.llSeekRight = llSeekRight;
    this.rlQuran = rlQuran;
    this.shadow = shadow;
    this.toolbar = toolbar;
    this.touchContainer = touchContainer;
    this.viewPlaceHolder = viewPlaceHolder;
    this.vpContent = vpContent;
    this.vsbLeft = vsbLeft;
    this.vsbRight = vsbRight;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootLayout;
  }

  /**
   * Only the three-argument form exists here. parent must be non-null when attachToParent is true,
   * because addView is called on it.
   */
  @NonNull
  public static QuranContainerEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand afterward. The parent is still
    // used to build the root's layout params.
    @NonNull View root = inflater.inflate(R.layout.fragment_quran_container_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuranContainerEditBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks straight to the error path. id is set before every lookup, so it
    // holds the id that failed.
    missingId: {
      // The root needs only a cast, not a lookup. A root of another class throws
      // ClassCastException, not the missing-view error.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.containerLayout;
      RelativeLayout containerLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.edtName;
      EditText edtName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edtSelectText;
      EditText edtSelectText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtSelectText == null) {
        break missingId;
      }

      id = R.id.edtSelectTextLayout;
      // The cast is separate from the null check. A view of another class under this id throws
      // ClassCastException instead of reaching the error path.
      MoveDragLayout edtSelectTextLayout = (MoveDragLayout) ViewBindings.findChildViewById(rootView, id);
      if (edtSelectTextLayout == null) {
        break missingId;
      }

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
      ImageView handleView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (handleView == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivPreview;
      ImageView ivPreview = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.llBottomSheet;
      LinearLayout llBottomSheet = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBottomSheet == null) {
        break missingId;
      }

      id = R.id.llHeader;
      RelativeLayout llHeader = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.llSeekLeft;
      LinearLayout llSeekLeft = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSeekLeft == null) {
        break missingId;
      }

      id = R.id.llSeekRight;
      LinearLayout llSeekRight = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSeekRight == null) {
        break missingId;
      }

      id = R.id.rlQuran;
      RelativeLayout rlQuran = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlQuran == null) {
        break missingId;
      }

      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.touchContainer;
      TouchSideContainer touchContainer = (TouchSideContainer) ViewBindings.findChildViewById(rootView, id);
      if (touchContainer == null) {
        break missingId;
      }

      id = R.id.viewPlaceHolder;
      View viewPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (viewPlaceHolder == null) {
        break missingId;
      }

      id = R.id.vpContent;
      CannotScrollViewPager vpContent = (CannotScrollViewPager) ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      id = R.id.vsbLeft;
      VerticalSeekBar vsbLeft = (VerticalSeekBar) ViewBindings.findChildViewById(rootView, id);
      if (vsbLeft == null) {
        break missingId;
      }

      id = R.id.vsbRight;
      VerticalSeekBar vsbRight = (VerticalSeekBar) ViewBindings.findChildViewById(rootView, id);
      if (vsbRight == null) {
        break missingId;
      }

      return new QuranContainerEditBinding((CoordinatorLayout) rootView, coordinatorLayout,
          containerLayout, edtName, edtSelectText, edtSelectTextLayout, foreground,
          foregroundGradient, handleView, ivBack, ivPreview, llBottomSheet, llHeader, llSeekLeft,
          llSeekRight, rlQuran, shadow, toolbar, touchContainer, viewPlaceHolder, vpContent, vsbLeft,
          vsbRight);
    }
    // getResourceName turns the failing int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported, even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
