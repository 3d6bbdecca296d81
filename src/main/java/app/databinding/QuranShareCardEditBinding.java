/*
 * Gives typed access to the views of activity_quran_share_card_edit: a back image, title and done
 * texts, a toolbar, three radio buttons with their RadioGroup, the rgNavLayout and llFooter
 * LinearLayouts, and a CannotScrollViewPager. inflate creates the view tree, adds it to a parent
 * when asked, and passes it to bind. bind resolves all eleven views by id and either returns a
 * binding whose fields are final or throws for the first absent view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.lanrozo.module.quran.share.view.CannotScrollViewPager;

import com.sylalor.android.R;

public final class QuranShareCardEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llFooter;

  @NonNull
  public final TextView makeCardDone;

  @NonNull
  public final TextView makeCardTitle;

  @NonNull
  public final RadioButton rbTabImage;

  @NonNull
  public final RadioButton rbTabQuran;

  @NonNull
  public final RadioButton rbTabText;

  @NonNull
  public final RadioGroup rgNav;

  @NonNull
  public final LinearLayout rgNavLayout;

  /**
   * bind finds this view by R.id.toolbar_make_card; the field name does not match the layout id.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CannotScrollViewPager vpContainer;

  /**
   * Private so that instances come only from bind, after every view has been checked for null.
   */
  private QuranShareCardEditBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llFooter, @NonNull TextView makeCardDone,
      @NonNull TextView makeCardTitle, @NonNull RadioButton rbTabImage,
      @NonNull RadioButton rbTabQuran, @NonNull RadioButton rbTabText, @NonNull RadioGroup rgNav,
      @NonNull LinearLayout rgNavLayout, @NonNull Toolbar toolbar,
      @NonNull CannotScrollViewPager vpContainer) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llFooter = llFooter;
    this.makeCardDone = makeCardDone;
    this.makeCardTitle = makeCardTitle;
    this.rbTabImage = rbTabImage;
    this.rbTabQuran = rbTabQuran;
    this.rbTabText = rbTabText;
    this.rgNav = rgNav;
    this.rgNavLayout = rgNavLayout;
    this.toolbar = toolbar;
    this.vpContainer = vpContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuranShareCardEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater builds no layout params for the root, so the root's layout_
    // attributes are not applied until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuranShareCardEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the returned view is the layout root rather than
    // parent; when requested, addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_quran_share_card_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuranShareCardEditBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which id is reported when several are absent; for example, if both
    // make_card_title and rgNav are missing, the break at make_card_title leaves that id in id and
    // rgNav is never checked.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llFooter;
      LinearLayout llFooter = ViewBindings.findChildViewById(rootView, id);
      if (llFooter == null) {
        break missingId;
      }

      id = R.id.make_card_done;
      TextView makeCardDone = ViewBindings.findChildViewById(rootView, id);
      if (makeCardDone == null) {
        break missingId;
      }

      id = R.id.make_card_title;
      TextView makeCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (makeCardTitle == null) {
        break missingId;
      }

      id = R.id.rbTabImage;
      RadioButton rbTabImage = ViewBindings.findChildViewById(rootView, id);
      if (rbTabImage == null) {
        break missingId;
      }

      id = R.id.rbTabQuran;
      RadioButton rbTabQuran = ViewBindings.findChildViewById(rootView, id);
      if (rbTabQuran == null) {
        break missingId;
      }

      id = R.id.rbTabText;
      RadioButton rbTabText = ViewBindings.findChildViewById(rootView, id);
      if (rbTabText == null) {
        break missingId;
      }

      id = R.id.rgNav;
      RadioGroup rgNav = ViewBindings.findChildViewById(rootView, id);
      if (rgNav == null) {
        break missingId;
      }

      id = R.id.rgNavLayout;
      LinearLayout rgNavLayout = ViewBindings.findChildViewById(rootView, id);
      if (rgNavLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_make_card;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vpContainer;
      CannotScrollViewPager vpContainer = ViewBindings.findChildViewById(rootView, id);
      if (vpContainer == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; none of the null checks above cover this cast.
      return new QuranShareCardEditBinding((ConstraintLayout) rootView, ivBack, llFooter,
          makeCardDone, makeCardTitle, rbTabImage, rbTabQuran, rbTabText, rgNav, rgNavLayout,
          toolbar, vpContainer);
    }
    // getResourceName gives a readable name for the id the break left behind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
