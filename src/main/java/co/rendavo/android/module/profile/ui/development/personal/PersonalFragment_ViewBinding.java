/*
 * Binds PersonalFragment's @BindView fields to views from the root layout and clears them again.
 * ButterKnife.bind in onCreateView creates this object, whose constructor looks up each id in the
 * source view and assigns the typed view to the matching field. onDestroyView calls unbind, so
 * these fields are non-null only while the fragment has a view. The header fields assigned in
 * bindViews are not handled here.
 */
package co.rendavo.android.module.profile.ui.development.personal;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.rendavo.android.widget.stateview.StateView;

import com.google.android.material.appbar.AppBarLayout;
import com.sylalor.android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class PersonalFragment_ViewBinding implements Unbinder {
  private PersonalFragment target;

  @UiThread
  public PersonalFragment_ViewBinding(PersonalFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when an id is missing or has the
    // wrong type, so the root layout must hold all eleven views.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager2.class);
    target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mFlNotify = Utils.findRequiredViewAsType(source, R.id.mFlNotify, "field 'mFlNotify'", FrameLayout.class);
    target.mTvNotify = Utils.findRequiredViewAsType(source, R.id.mTvNotify, "field 'mTvNotify'", TextView.class);
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
    target.stateView = Utils.findRequiredViewAsType(source, R.id.state_loading, "field 'stateView'", StateView.class);
    target.ivSettting = Utils.findRequiredViewAsType(source, R.id.iv_settting, "field 'ivSettting'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalFragment target = this.target;
    // A second unbind throws, because the first one cleared target; onDestroyView drops its
    // unbinder after a single call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields is what lets updateNotifyBadge detect a destroyed view through mTvNotify.
    target.viewPager = null;
    target.tvTopTitle = null;
    target.magicIndicator = null;
    target.appbar = null;
    target.refreshLayout = null;
    target.toolbar = null;
    target.mFlNotify = null;
    target.mTvNotify = null;
    target.flContainer = null;
    target.stateView = null;
    target.ivSettting = null;
  }
}
