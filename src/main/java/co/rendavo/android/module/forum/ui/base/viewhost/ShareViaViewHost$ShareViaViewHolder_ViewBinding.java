/*
 * ButterKnife binding for ShareViaViewHolder: it looks up the share buttons, the like views and
 * the like count in the row, stores them in the holder's fields, and nulls them all on unbind.
 */
package co.rendavo.android.module.forum.ui.base.viewhost;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylalor.android.R;

public class ShareViaViewHost$ShareViaViewHolder_ViewBinding implements Unbinder {
  private ShareViaViewHost.ShareViaViewHolder target;

  @UiThread
  public ShareViaViewHost$ShareViaViewHolder_ViewBinding(
      ShareViaViewHost.ShareViaViewHolder target, View source) {
    this.target = target;

    // findRequiredView throws IllegalStateException if the id is missing from the row layout.
    target.mViaWA = Utils.findRequiredView(source, R.id.share_via_wa, "field 'mViaWA'");
    target.mViaFB = Utils.findRequiredView(source, R.id.share_via_fb, "field 'mViaFB'");
    target.mViaMore = Utils.findRequiredView(source, R.id.share_via_more, "field 'mViaMore'");
    // mLikeIcon is bound to R.id.like_via, while mLike on the next line is bound to
    // R.id.like_icon.
    target.mLikeIcon = Utils.findRequiredView(source, R.id.like_via, "field 'mLikeIcon'");
    target.mLike = Utils.findRequiredView(source, R.id.like_icon, "field 'mLike'");
    // Only the count is typed, because it is the only field that needs text set.
    target.mLikeCount = Utils.findRequiredViewAsType(source, R.id.like_count, "field 'mLikeCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareViaViewHost.ShareViaViewHolder target = this.target;
    // A second unbind fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field lets the holder drop its references to the row's views.
    target.mViaWA = null;
    target.mViaFB = null;
    target.mViaMore = null;
    target.mLikeIcon = null;
    target.mLike = null;
    target.mLikeCount = null;
  }
}
