/*
 * View binding for a daily-duas card whose root is a RelativeLayout. bind looks up five child
 * views by id, wraps them in an immutable holder, and throws if any one is absent. No inflate
 * helper is offered, so callers inflate the layout themselves and pass its root to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylalor.android.R;

public final class DailyDuasCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout dailyDuasButton;

  @NonNull
  public final ImageView ivDailyDuasBanner;

  @NonNull
  public final TextView tvDailyDuasTitle;

  @NonNull
  public final TextView tvDailyDuasTitleSub;

  @NonNull
  public final TextView tvDailyDuasTopicName;

  /**
   * Private; instances come only from bind, after every view has been found.
   */
  private DailyDuasCardBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout dailyDuasButton, @NonNull ImageView ivDailyDuasBanner,
      @NonNull TextView tvDailyDuasTitle, @NonNull TextView tvDailyDuasTitleSub,
      @NonNull TextView tvDailyDuasTopicName) {
    this.rootView = rootView;
    this.dailyDuasButton = dailyDuasButton;
    this.ivDailyDuasBanner = ivDailyDuasBanner;
    this.tvDailyDuasTitle = tvDailyDuasTitle;
    this.tvDailyDuasTitleSub = tvDailyDuasTitleSub;
    this.tvDailyDuasTopicName = tvDailyDuasTopicName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyDuasCardBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the id of the first missing one is reported.
    int id;
    // A break jumps past the return to the throw below, with id still holding the lookup that
    // failed. For example, if tv_daily_duas_title is missing, the message names that id rather
    // than a later one.
    missingId: {
      id = R.id.dailyDuasButton;
      LinearLayout dailyDuasButton = ViewBindings.findChildViewById(rootView, id);
      if (dailyDuasButton == null) {
        break missingId;
      }

      id = R.id.iv_daily_duas_banner;
      ImageView ivDailyDuasBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivDailyDuasBanner == null) {
        break missingId;
      }

      id = R.id.tv_daily_duas_title;
      TextView tvDailyDuasTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyDuasTitle == null) {
        break missingId;
      }

      id = R.id.tv_daily_duas_title_sub;
      TextView tvDailyDuasTitleSub = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyDuasTitleSub == null) {
        break missingId;
      }

      id = R.id.tv_daily_duas_topic_name;
      TextView tvDailyDuasTopicName = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyDuasTopicName == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout, or this cast throws ClassCastException.
      return new DailyDuasCardBinding((RelativeLayout) rootView, dailyDuasButton, ivDailyDuasBanner,
          tvDailyDuasTitle, tvDailyDuasTitleSub, tvDailyDuasTopicName);
    }
    // getResourceName gives the full package:type/entry name for a readable message; an id unknown
    // to the resources would throw Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
