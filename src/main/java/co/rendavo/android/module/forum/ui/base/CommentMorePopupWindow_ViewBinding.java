/*
 * ButterKnife binding that finds the report and reply views in the popup's inflated root, stores
 * them in the popup's fields and wires their clicks to onReport and onReply. unbind reverses this
 * once, clearing the fields and listeners; a second call throws.
 */
package co.rendavo.android.module.forum.ui.base;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.sylalor.android.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CommentMorePopupWindow_ViewBinding implements Unbinder {
  private CommentMorePopupWindow target;

  private View reportView;

  private View reportView1;

  @UiThread
  public CommentMorePopupWindow_ViewBinding(final CommentMorePopupWindow target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception that names this description if the layout lacks the id,
    // so a missing view fails at bind time.
    view = Utils.findRequiredView(source, R.id.report, "field 'mReportTv' and method 'onReport'");
    target.mReportTv = Utils.castView(view, R.id.report, "field 'mReportTv'", TextView.class);
    reportView = view;
    // DebouncingOnClickListener ignores a second click that arrives before it re-enables, so a
    // quick double tap does not send two actions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReport();
      }
    });
    view = Utils.findRequiredView(source, R.id.reply, "field 'mReplyTv' and method 'onReply'");
    target.mReplyTv = Utils.castView(view, R.id.reply, "field 'mReplyTv'", TextView.class);
    // reportView1 keeps the reply view so that unbind can detach its listener.
    reportView1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReply();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentMorePopupWindow target = this.target;
    // target is cleared first, so a repeated unbind hits this check and throws instead of clearing
    // everything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mReportTv = null;
    target.mReplyTv = null;

    reportView.setOnClickListener(null);
    reportView = null;
    reportView1.setOnClickListener(null);
    reportView1 = null;
  }
}
