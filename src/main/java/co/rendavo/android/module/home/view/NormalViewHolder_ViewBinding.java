/*
 * Binds NormalViewHolder's view fields: the constructor assigns each field by finding its id in
 * the source view, and unbind sets them back to null. Butter Knife's findRequiredView and
 * findRequiredViewAsType throw IllegalStateException naming the field when an id is missing or has
 * the wrong type, so a layout mismatch fails at construction, before any bind. The target
 * reference holds the bound state: unbind reads it, clears it and then clears the fields, so a
 * second unbind throws. Both steps are annotated for the UI thread.
 */
package co.rendavo.android.module.home.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import co.rendavo.android.widget.AspectRatioImageView;

import com.appsflyer.R;

import butterknife.internal.Utils;

public class NormalViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null and uses that as its guard against a repeat
     * call.
     */
    private NormalViewHolder target;

    /**
     * The source view must already contain every id below; the first missing one stops
     * construction with an exception, leaving later fields unset.
     */
    @UiThread
    public NormalViewHolder_ViewBinding(NormalViewHolder target, View source) {
        this.target = target;

        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.mSubtitle = Utils.findRequiredViewAsType(source, com.sylalor.android.R.id.subtitle, "field 'mSubtitle'", TextView.class);
        target.mDescription = Utils.findRequiredViewAsType(source, com.sylalor.android.R.id.description, "field 'mDescription'", TextView.class);
        target.mIvMain = Utils.findRequiredViewAsType(source, com.sylalor.android.R.id.iv_main, "field 'mIvMain'", AspectRatioImageView.class);
        target.mIvIcon = Utils.findRequiredViewAsType(source, com.sylalor.android.R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
        target.mIvShare = Utils.findRequiredViewAsType(source, com.sylalor.android.R.id.iv_share, "field 'mIvShare'", ImageView.class);
        target.mIvLike = Utils.findRequiredViewAsType(source, com.sylalor.android.R.id.iv_like, "field 'mIvLike'", ImageView.class);
        target.mTvLikeCount = Utils.findRequiredViewAsType(source, com.sylalor.android.R.id.tv_like_count, "field 'mTvLikeCount'", TextView.class);
        target.mTvAction = Utils.findRequiredViewAsType(source, com.sylalor.android.R.id.tv_action, "field 'mTvAction'", TextView.class);
        target.tvTopAction = Utils.findRequiredViewAsType(source, com.sylalor.android.R.id.tv_view_all, "field 'tvTopAction'", TextView.class);
        // Fields typed as plain View use findRequiredView, which checks only that the id exists,
        // not its type.
        target.divider = Utils.findRequiredView(source, com.sylalor.android.R.id.divider, "field 'divider'");
        target.rlBottom = Utils.findRequiredViewAsType(source, com.sylalor.android.R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
        target.multipleImageLayout = Utils.findRequiredViewAsType(source, com.sylalor.android.R.id.multiple_image_layout, "field 'multipleImageLayout'", LinearLayout.class);
        target.likeCountLayout = Utils.findRequiredViewAsType(source, com.sylalor.android.R.id.like_count_layout, "field 'likeCountLayout'", FrameLayout.class);
        target.likeLayout = Utils.findRequiredView(source, com.sylalor.android.R.id.like_layout, "field 'likeLayout'");
        target.ivComment = Utils.findRequiredViewAsType(source, com.sylalor.android.R.id.iv_comment, "field 'ivComment'", ImageView.class);
        target.tvCommentCount = Utils.findRequiredViewAsType(source, com.sylalor.android.R.id.tv_comment_count, "field 'tvCommentCount'", TextView.class);
        target.commentCountLayout = Utils.findRequiredViewAsType(source, com.sylalor.android.R.id.comment_count_layout, "field 'commentCountLayout'", FrameLayout.class);
        target.commentLayout = Utils.findRequiredView(source, com.sylalor.android.R.id.comment_layout, "field 'commentLayout'");
        target.llProfile = Utils.findRequiredViewAsType(source, com.sylalor.android.R.id.ll_profile, "field 'llProfile'", LinearLayout.class);
        target.llTop = Utils.findRequiredView(source, com.sylalor.android.R.id.ll_top, "field 'llTop'");
        target.topHideExtra = Utils.findRequiredView(source, com.sylalor.android.R.id.top_hide_extra, "field 'topHideExtra'");
        target.articleTitle = Utils.findRequiredViewAsType(source, com.sylalor.android.R.id.article_title, "field 'articleTitle'", TextView.class);
        target.videoPlayIcon = Utils.findRequiredViewAsType(source, com.sylalor.android.R.id.iv_play, "field 'videoPlayIcon'", ImageView.class);
        target.videoDuration = Utils.findRequiredViewAsType(source, com.sylalor.android.R.id.video_duration, "field 'videoDuration'", TextView.class);
        // The three thumbnails are looked up one by one and packed in id order; arrayFilteringNull
        // drops null entries, but each lookup is required, so all three reach the array and the
        // holder can index 0 to 2.
        target.multipleImages = Utils.arrayFilteringNull(new AspectRatioImageView[]{Utils.findRequiredViewAsType(source, com.sylalor.android.R.id.multiple_image1, "field 'multipleImages'", AspectRatioImageView.class),Utils.findRequiredViewAsType(source, com.sylalor.android.R.id.multiple_image2, "field 'multipleImages'", AspectRatioImageView.class),Utils.findRequiredViewAsType(source, com.sylalor.android.R.id.multiple_image3, "field 'multipleImages'", AspectRatioImageView.class)});
    }

    @Override
    @CallSuper
    public void unbind() {
        NormalViewHolder target = this.target;
        // Reading and clearing target first makes unbind one-shot; a repeat call fails here before
        // touching any field.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the holder holds no view references; using its view fields gives
        // NullPointerException until it is bound again.
        target.mTitle = null;
        target.mSubtitle = null;
        target.mDescription = null;
        target.mIvMain = null;
        target.mIvIcon = null;
        target.mIvShare = null;
        target.mIvLike = null;
        target.mTvLikeCount = null;
        target.mTvAction = null;
        target.tvTopAction = null;
        target.divider = null;
        target.rlBottom = null;
        target.multipleImageLayout = null;
        target.likeCountLayout = null;
        target.likeLayout = null;
        target.ivComment = null;
        target.tvCommentCount = null;
        target.commentCountLayout = null;
        target.commentLayout = null;
        target.llProfile = null;
        target.llTop = null;
        target.topHideExtra = null;
        target.articleTitle = null;
        target.videoPlayIcon = null;
        target.videoDuration = null;
        target.multipleImages = null;
    }
}
