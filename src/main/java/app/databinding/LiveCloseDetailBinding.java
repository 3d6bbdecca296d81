/*
 * View binding for the fragment_live_close_detail layout, whose root is a ConstraintLayout.
 * inflate builds the view tree without attaching it, optionally adds it to the parent, and hands
 * it to bind. bind looks up nineteen child views by id in a fixed order and passes them to the
 * private constructor. A missing view stops the walk at the first gap and raises a
 * NullPointerException naming that id, so a holder either has every field set or is never created.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import co.rendavo.android.widget.AvatarView;

import com.sylalor.android.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Holds no state beyond the view references; every field is final and set once.
 */
public final class LiveCloseDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final LinearLayout llLiveInfoContentContainer;

  @NonNull
  public final LinearLayout llLiveInfoTitleContainer;

  @NonNull
  public final LinearLayout llMagicIndicatorContainer;

  /**
   * A view class from the MagicIndicator library, looked up and stored like any platform view.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView tvIncomeCoinNum;

  @NonNull
  public final TextView tvIncomeCoinTitle;

  @NonNull
  public final TextView tvIncomeInfaqNum;

  @NonNull
  public final TextView tvIncomeInfaqTitle;

  @NonNull
  public final TextView tvLiveTime;

  @NonNull
  public final TextView tvLiveTimeTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalAudience;

  @NonNull
  public final TextView tvTotalAudienceTitle;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View vLine;

  /**
   * A ViewPager2, so callers give it a RecyclerView-based adapter rather than a PagerAdapter.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private; the only call is in bind. Its parameter order must match the argument list there,
   * because several neighbouring parameters share the TextView type and a swap would still
   * compile.
   */
  private LiveCloseDetailBinding(@NonNull ConstraintLayout rootView, @NonNull AvatarView avatarView,
      @NonNull ImageView ivBack, @NonNull ImageView ivBackground,
      @NonNull LinearLayout llLiveInfoContentContainer,
      @NonNull LinearLayout llLiveInfoTitleContainer,
      @NonNull LinearLayout llMagicIndicatorContainer, @NonNull MagicIndicator magicIndicator,
      @NonNull TextView tvIncomeCoinNum, @NonNull TextView tvIncomeCoinTitle,
      @NonNull TextView tvIncomeInfaqNum, @NonNull TextView tvIncomeInfaqTitle,
      @NonNull TextView tvLiveTime, @NonNull TextView tvLiveTimeTitle, @NonNull TextView tvTitle,
      @NonNull TextView tvTotalAudience, @NonNull TextView tvTotalAudienceTitle,
      @NonNull TextView tvUserName, @NonNull View vLine, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.ivBack = ivBack;
    this.ivBackground = ivBackground;
    this.llLiveInfoContentContainer = llLiveInfoContentContainer;
    this.llLiveInfoTitleContainer = llLiveInfoTitleContainer;
    this.llMagicIndicatorContainer = llMagicIndicatorContainer;
    this.magicIndicator = magicIndicator;
    this.tvIncomeCoinNum = tvIncomeCoinNum;
    this.tvIncomeCoinTitle = tvIncomeCoinTitle;
    this.tvIncomeInfaqNum = tvIncomeInfaqNum;
    this.tvIncomeInfaqTitle = tvIncomeInfaqTitle;
    this.tvLiveTime = tvLiveTime;
    this.tvLiveTimeTitle = tvLiveTimeTitle;
    this.tvTitle = tvTitle;
    this.tvTotalAudience = tvTotalAudience;
    this.tvTotalAudienceTitle = tvTotalAudienceTitle;
    this.tvUserName = tvUserName;
    this.vLine = vLine;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveCloseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, so the parent only supplies layout parameters and
    // attaching is done explicitly below. When attachToParent is true the parent must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_live_close_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the inflated root whether or not it was attached, so the same missing-view
    // checks apply to both paths.
    return bind(root);
  }

  @NonNull
  public static LiveCloseDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the id of the first missing one is reported.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the missing view.
    // For example, a layout without tvLiveTime skips the remaining lookups and reports
    // R.id.tvLiveTime.
    missingId: {
      id = R.id.avatarView;
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.llLiveInfoContentContainer;
      LinearLayout llLiveInfoContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (llLiveInfoContentContainer == null) {
        break missingId;
      }

      id = R.id.llLiveInfoTitleContainer;
      LinearLayout llLiveInfoTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (llLiveInfoTitleContainer == null) {
        break missingId;
      }

      id = R.id.llMagicIndicatorContainer;
      LinearLayout llMagicIndicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (llMagicIndicatorContainer == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.tvIncomeCoinNum;
      TextView tvIncomeCoinNum = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeCoinNum == null) {
        break missingId;
      }

      id = R.id.tvIncomeCoinTitle;
      TextView tvIncomeCoinTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeCoinTitle == null) {
        break missingId;
      }

      id = R.id.tvIncomeInfaqNum;
      TextView tvIncomeInfaqNum = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeInfaqNum == null) {
        break missingId;
      }

      id = R.id.tvIncomeInfaqTitle;
      TextView tvIncomeInfaqTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeInfaqTitle == null) {
        break missingId;
      }

      id = R.id.tvLiveTime;
      TextView tvLiveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTime == null) {
        break missingId;
      }

      id = R.id.tvLiveTimeTitle;
      TextView tvLiveTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTimeTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalAudience;
      TextView tvTotalAudience = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAudience == null) {
        break missingId;
      }

      id = R.id.tvTotalAudienceTitle;
      TextView tvTotalAudienceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAudienceTitle == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Last of the nineteen lookups; passing it means every required view exists.
      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException before
      // any holder is built.
      return new LiveCloseDetailBinding((ConstraintLayout) rootView, avatarView, ivBack,
          ivBackground, llLiveInfoContentContainer, llLiveInfoTitleContainer,
          llMagicIndicatorContainer, magicIndicator, tvIncomeCoinNum, tvIncomeCoinTitle,
          tvIncomeInfaqNum, tvIncomeInfaqTitle, tvLiveTime, tvLiveTimeTitle, tvTitle, tvTotalAudience,
          tvTotalAudienceTitle, tvUserName, vLine, viewPager);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
