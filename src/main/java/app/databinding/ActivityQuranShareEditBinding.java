/*
 * Binds the activity_quran_share_edit layout and exposes its share and back controls, footer, four
 * radio tabs, navigation group and pager as final fields. inflate builds the tree and defers to
 * bind, which looks up the nine children in a fixed order and constructs the binding only once
 * each lookup succeeds. A missing view ends the lookup chain and becomes a NullPointerException
 * naming that view's resource. A layout edit that drops or renames an id therefore fails at bind
 * time rather than on first use.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.lanrozo.module.quran.share.view.CannotScrollViewPager;

import com.sylalor.android.R;

public final class ActivityQuranShareEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton shareButton;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final RadioButton imageTab;

  @NonNull
  public final RadioButton previewTab;

  @NonNull
  public final RadioButton quranTab;

  @NonNull
  public final RadioButton textTab;

  @NonNull
  public final RadioGroup navGroup;

  @NonNull
  public final CannotScrollViewPager viewPager;

  /**
   * Stores the views already resolved by bind; it is private, so instances come only from bind or
   * inflate.
   */
  private ActivityQuranShareEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton shareButton, @NonNull ImageView backImage,
      @NonNull LinearLayout footerLayout, @NonNull RadioButton imageTab,
      @NonNull RadioButton previewTab, @NonNull RadioButton quranTab, @NonNull RadioButton textTab,
      @NonNull RadioGroup navGroup, @NonNull CannotScrollViewPager viewPager) {
    this.rootView = rootView;
    this.shareButton = shareButton;
    this.backImage = backImage;
    this.footerLayout = footerLayout;
    this.imageTab = imageTab;
    this.previewTab = previewTab;
    this.quranTab = quranTab;
    this.textTab = textTab;
    this.navGroup = navGroup;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuranShareEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuranShareEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view manually keeps the returned view as the layout root, which
    // is what bind expects; attachToParent true adds that root to parent afterwards.
    View root = inflater.inflate(R.layout.activity_quran_share_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuranShareEditBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to the shared error path; id is reassigned
    // before every lookup, so after a break it holds the id that returned null, e.g.
    // R.id.rbTabText when the first six views were found.
    missingId: {
      id = R.id.ibShare;
      ImageButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.llFooter;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.rbTabImage;
      RadioButton imageTab = ViewBindings.findChildViewById(rootView, id);
      if (imageTab == null) {
        break missingId;
      }

      id = R.id.rbTabPreview;
      RadioButton previewTab = ViewBindings.findChildViewById(rootView, id);
      if (previewTab == null) {
        break missingId;
      }

      id = R.id.rbTabQuran;
      RadioButton quranTab = ViewBindings.findChildViewById(rootView, id);
      if (quranTab == null) {
        break missingId;
      }

      id = R.id.rbTabText;
      RadioButton textTab = ViewBindings.findChildViewById(rootView, id);
      if (textTab == null) {
        break missingId;
      }

      id = R.id.rgNav;
      RadioGroup navGroup = ViewBindings.findChildViewById(rootView, id);
      if (navGroup == null) {
        break missingId;
      }

      id = R.id.vpContainer;
      CannotScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast requires the layout root to be a ConstraintLayout; otherwise
      // ClassCastException is thrown before any field is stored.
      return new ActivityQuranShareEditBinding((ConstraintLayout) rootView, shareButton, backImage,
          footerLayout, imageTab, previewTab, quranTab, textTab, navGroup, viewPager);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
