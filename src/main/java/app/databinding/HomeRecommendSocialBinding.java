/*
 * Binds a recommendation row whose root is a ConstraintLayout. inflate builds the tree from the
 * item layout and passes it to bind. bind then finds a horizontal list and two text views beneath
 * the root. All three are required, and the first one missing stops the lookups and raises a
 * NullPointerException naming that view's resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.lanrozo.module.homepage.ui.view.OnlyHorizontalRecycleView;

import com.sylalor.android.R;

public final class HomeRecommendSocialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final OnlyHorizontalRecycleView recommendList;

  @NonNull
  public final TextView seeAllText;

  @NonNull
  public final TextView suggestText;

  private HomeRecommendSocialBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull OnlyHorizontalRecycleView recommendList, @NonNull TextView seeAllText,
      @NonNull TextView suggestText) {
    this.rootLayout = rootLayout;
    this.recommendList = recommendList;
    this.seeAllText = seeAllText;
    this.suggestText = suggestText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static HomeRecommendSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent supplies only layout params. addView runs only when attachToParent is true, and
    // then parent must not be null.
    View root = inflater.inflate(R.layout.item_home_recommend_social, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRecommendSocialBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id first, so a break reports exactly the view that was not
    // found. For example, if rvRecommendUser is found but tvSeeAll is missing, the message names
    // tvSeeAll.
    missingId: {
      id = R.id.rvRecommendUser;
      OnlyHorizontalRecycleView recommendList = ViewBindings.findChildViewById(rootView, id);
      if (recommendList == null) {
        break missingId;
      }

      id = R.id.tvSeeAll;
      TextView seeAllText = ViewBindings.findChildViewById(rootView, id);
      if (seeAllText == null) {
        break missingId;
      }

      id = R.id.tvSuggestForYou;
      TextView suggestText = ViewBindings.findChildViewById(rootView, id);
      if (suggestText == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so a wrong root type shows up as
      // ClassCastException, not as the missing-view error.
      return new HomeRecommendSocialBinding((ConstraintLayout) rootView, recommendList, seeAllText,
          suggestText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
