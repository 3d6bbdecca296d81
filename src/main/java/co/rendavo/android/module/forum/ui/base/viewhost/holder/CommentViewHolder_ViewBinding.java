/*
 * Binds the views of a CommentViewHolder by id into its public fields and clears them again on
 * unbind. Required views come from findRequiredViewAsType, which throws if the id is missing or
 * the view has the wrong type. reply_body_with_count uses the optional lookup, so that field is
 * null when the layout lacks it. The quoted field names appear in those error messages.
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

public class CommentViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; null marks the binding as already released.
   */
  private CommentViewHolder target;

  @UiThread
  public CommentViewHolder_ViewBinding(CommentViewHolder target, View source) {
    this.target = target;

    target.mUserInfoView = Utils.findRequiredViewAsType(source, R.id.comment_user_info, "field 'mUserInfoView'", UserInfoView.class);
    target.mCommentContent = Utils.findRequiredViewAsType(source, R.id.comment_body, "field 'mCommentContent'", TextView.class);
    target.mTimeBody = Utils.findRequiredViewAsType(source, R.id.time_body_tv, "field 'mTimeBody'", TextView.class);
    target.mReplyBody = Utils.findRequiredViewAsType(source, R.id.reply_body_tv, "field 'mReplyBody'", TextView.class);
    target.mReplyBodyWithCount = Utils.findOptionalViewAsType(source, R.id.reply_body_with_count, "field 'mReplyBodyWithCount'", TextView.class);
    target.mLikeCount = Utils.findRequiredViewAsType(source, R.id.like_count, "field 'mLikeCount'", TextView.class);
    target.mLikeIcon = Utils.findRequiredViewAsType(source, R.id.comment_action_like, "field 'mLikeIcon'", ImageView.class);
    target.mMoreIcon = Utils.findRequiredViewAsType(source, R.id.comment_action_more, "field 'mMoreIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentViewHolder target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the holder no longer holds the views.
    target.mUserInfoView = null;
    target.mCommentContent = null;
    target.mTimeBody = null;
    target.mReplyBody = null;
    target.mReplyBodyWithCount = null;
    target.mLikeCount = null;
    target.mLikeIcon = null;
    target.mMoreIcon = null;
  }
}
