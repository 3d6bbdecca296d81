/*
 * ButterKnife binding for ArticleTitleViewHolder: the constructor looks up the title view in the
 * row and writes it into the holder's mTitle, and unbind clears that field again.
 */
package co.rendavo.android.module.forum.ui.base.viewhost;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.rendavo.android.widget.SafeSelectableTextView;

import com.appsflyer.R;

public class ArticleTitleViewHost$ArticleTitleViewHolder_ViewBinding implements Unbinder {
  private ArticleTitleViewHost.ArticleTitleViewHolder target;

  @UiThread
  public ArticleTitleViewHost$ArticleTitleViewHolder_ViewBinding(
      ArticleTitleViewHost.ArticleTitleViewHolder target, View source) {
    this.target = target;

    // Throws IllegalStateException, naming field 'mTitle', if the row lacks R.id.title or that
    // view is not a SafeSelectableTextView.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", SafeSelectableTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleTitleViewHost.ArticleTitleViewHolder target = this.target;
    // A second unbind fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before clearing fields makes this binding unusable from here on.
    this.target = null;

    target.mTitle = null;
  }
}
