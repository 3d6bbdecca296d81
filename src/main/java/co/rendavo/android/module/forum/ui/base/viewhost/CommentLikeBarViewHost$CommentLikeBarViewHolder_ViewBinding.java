package co.rendavo.android.module.forum.ui.base.viewhost;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylalor.android.R;

/**
 * ButterKnife binding for CommentLikeBarViewHolder: it looks up the two tab labels, their
 * underline views, the two clickable tab areas and the report button, stores them in the holder's
 * fields, and nulls them all on unbind.
 */
public class CommentLikeBarViewHost$CommentLikeBarViewHolder_ViewBinding implements Unbinder {
  private CommentLikeBarViewHost.CommentLikeBarViewHolder target;

  @UiThread
  public CommentLikeBarViewHost$CommentLikeBarViewHolder_ViewBinding(
      CommentLikeBarViewHost.CommentLikeBarViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is missing from the layout or
    // the view is not a TextView.
    target.mCommentsText = Utils.findRequiredViewAsType(source, R.id.comments_text, "field 'mCommentsText'", TextView.class);
    target.mReport = Utils.findRequiredViewAsType(source, R.id.report, "field 'mReport'", TextView.class);
    target.mLikesText = Utils.findRequiredViewAsType(source, R.id.likes_text, "field 'mLikesText'", TextView.class);
    // findRequiredView only checks that the view exists, so the underline and layout fields are
    // plain Views.
    target.mCommentsUnderscore = Utils.findRequiredView(source, R.id.comments_underscore, "field 'mCommentsUnderscore'");
    target.mLikeUnderscore = Utils.findRequiredView(source, R.id.likes_underscore, "field 'mLikeUnderscore'");
    // The tab click areas are the containers R.id.comments and R.id.likes, not the text labels.
    target.mCommentsLayout = Utils.findRequiredView(source, R.id.comments, "field 'mCommentsLayout'");
    target.mLikesLayout = Utils.findRequiredView(source, R.id.likes, "field 'mLikesLayout'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentLikeBarViewHost.CommentLikeBarViewHolder target = this.target;
    // A second unbind fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field lets the holder drop its references to the row's views.
    target.mCommentsText = null;
    target.mReport = null;
    target.mLikesText = null;
    target.mCommentsUnderscore = null;
    target.mLikeUnderscore = null;
    target.mCommentsLayout = null;
    target.mLikesLayout = null;
  }
}
