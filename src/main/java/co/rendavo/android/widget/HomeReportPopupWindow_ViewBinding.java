package co.rendavo.android.widget;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import binding.ViewFinder;

import butterknife.Unbinder;

import com.sylalor.android.R;

/**
 * Binding for HomeReportPopupWindow, looked up through the rl_dontlike view.
 */
public class HomeReportPopupWindow_ViewBinding implements Unbinder {
  @UiThread
  public HomeReportPopupWindow_ViewBinding(HomeReportPopupWindow target, View source) {
    RelativeLayout layout = ViewFinder.castView(ViewFinder.findView(source, R.ViewIds.rl_dontlike,
            "field 'rlDontlike' and method 'onViewClicked'"), R.ViewIds.rl_dontlike, "field 'rlDontlike'",
            RelativeLayout.class);
    throw null;
  }

  @Override
  @CallSuper
  public void unbind() {
    // Always throws, because no binding state is kept.
    throw new IllegalStateException("Bindings already cleared.");
  }
}
