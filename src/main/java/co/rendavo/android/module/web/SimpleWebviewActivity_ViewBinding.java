/*
 * Looks up the toolbar, web view and progress bar of a SimpleWebviewActivity by resource id,
 * stores them in the activity's fields, and clears them again on unbind.
 */
package co.rendavo.android.module.web;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import co.rendavo.android.module.web.weiget.UMMAWebView;

import com.sylalor.android.R;

import butterknife.internal.Utils;

public class SimpleWebviewActivity_ViewBinding implements Unbinder {
  private SimpleWebviewActivity target;

  @UiThread
  public SimpleWebviewActivity_ViewBinding(SimpleWebviewActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs; otherwise the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SimpleWebviewActivity_ViewBinding(SimpleWebviewActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", UMMAWebView.class);
    target.webviewProgressBar = Utils.findRequiredViewAsType(source, R.id.webview_progressBar, "field 'webviewProgressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SimpleWebviewActivity target = this.target;
    // Clearing target before nulling the views makes a second unbind throw instead of quietly
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.webView = null;
    target.webviewProgressBar = null;
  }
}
