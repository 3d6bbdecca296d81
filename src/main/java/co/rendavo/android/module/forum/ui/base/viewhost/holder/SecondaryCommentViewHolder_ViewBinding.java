/*
 * Binds the seven views of a SecondaryCommentViewHolder by id into its public fields and clears
 * them on unbind. Every lookup is required. A layout lacking any of these ids, or holding a view
 * of another type there, throws an exception while the holder is being built.
 */
package co.rendavo.android.module.forum.ui.base.viewhost.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import co.rendavo.android.module.forum.ui.base.UserInfoView;

import com.sylalor.android.R;

import butterknife.internal.Utils;

public class SecondaryCommentViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private SecondaryCommentViewHolder target;

  @UiThread
  public SecondaryCommentViewHolder_ViewBinding(SecondaryCommentViewHolder target,
      View source) {
    this.target = target;

    target.mUserInfoView = Utils.findRequiredViewAsType(source, R.id.comment_user_info, "field 'mUserInfoView'", UserInfoView.class);
    target.mCommentContent = Utils.findRequiredViewAsType(source, R.id.comment_body, "field 'mCommentContent'", TextView.class);
    target.mTimeBody = Utils.findRequiredViewAsType(source, R.id.time_body_tv, "field 'mTimeBody'", TextView.class);
    target.mReplyBody = Utils.findRequiredViewAsType(source, R.id.reply_body_tv, "field 'mReplyBody'", TextView.class);
    target.mLikeCount = Utils.findRequiredViewAsType(source, R.id.like_count, "field 'mLikeCount'", TextView.class);
    target.mLikeIcon = Utils.findRequiredViewAsType(source, R.id.comment_action_like, "field 'mLikeIcon'", ImageView.class);
    target.mMoreIcon = Utils.findRequiredViewAsType(source, R.id.comment_action_more, "field 'mMoreIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SecondaryCommentViewHolder target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the view references so the holder no longer keeps the item views.
    target.mUserInfoView = null;
    target.mCommentContent = null;
    target.mTimeBody = null;
    target.mReplyBody = null;
    target.mLikeCount = null;
    target.mLikeIcon = null;
    target.mMoreIcon = null;
  }
}
