/*
 * An Unbinder for HomeReportPopupWindow. Its constructor looks up the required rl_dontlike view in
 * the source view and casts it to a RelativeLayout.
 */
package co.rendavo.android.widget;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.sylalor.android.R;

public class HomeReportPopupWindow_ViewBinding implements Unbinder {
  @UiThread
  public HomeReportPopupWindow_ViewBinding(HomeReportPopupWindow target, View source) {
    RelativeLayout layout = Utils.castView(Utils.findRequiredView(source, R.id.rl_dontlike,
            "field 'rlDontlike' and method 'onViewClicked'"), R.id.rl_dontlike, "field 'rlDontlike'",
            RelativeLayout.class);
    throw null;
  }

  @Override
  @CallSuper
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
