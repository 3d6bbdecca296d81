/*
 * Row host for a bar with a comments tab, a likes tab and a button that reads "delete" in delete
 * mode and "report" otherwise. The host keeps the listener, the mode and the selected tab index.
 * bindViewHolder caches the holder, styles the selected tab and wires the button to the host's
 * listener. setSelectedTab later restyles that cached holder directly. The holder also has its own
 * bind(listener, deleteMode), which is the only place tab clicks are wired, and bind(int, int),
 * which fills the two tab counts.
 */
package co.rendavo.android.module.forum.ui.base.viewhost;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.rendavo.android.util.StringUtils;

import com.sylalor.android.R;

import logging.Logger;

public class CommentLikeBarViewHost extends BaseViewHost<Object> {
    public interface CommentLikeBarListener {
        void onReport();

        /**
         * Index 0 is the comments tab and 1 is the likes tab, as sent by the holder's click
         * handlers.
         */
        void onTabChanged(int index);
    }

    private CommentLikeBarListener listener;
    /**
     * Last holder passed to bindViewHolder; null until the first bind, so setSelectedTab only
     * stores the index before then.
     */
    private CommentLikeBarViewHolder holder;
    private boolean deleteMode;
    /**
     * 0 selects comments; any other value selects likes.
     */
    private int selectedTab = 0;

    public CommentLikeBarViewHost(CommentLikeBarListener listener, boolean deleteMode, int selectedTab) {
        super(null);
        this.listener = listener;
        this.deleteMode = deleteMode;
        this.selectedTab = selectedTab;
    }

    private void onReport(View view) {
        if (listener != null) {
            listener.onReport();
        }
    }

    static RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        return new CommentLikeBarViewHolder(inflateView(parent, R.layout.item_comments_and_like));
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder mholder, int position) {
        // Unchecked cast: a holder of another type throws ClassCastException instead of being
        // skipped.
        holder = ((CommentLikeBarViewHolder) mholder);
        holder.selectTab(selectedTab);

        Logger.log("show comment like bar");
        // The label is read from resources on every bind, so a change to deleteMode only shows
        // after the next bind.
        holder.mReport.setText(StringUtils.getString(deleteMode ? R.string.delete : R.string.report));
        // Routes the click to the host's listener, not the holder's, so it works without
        // holder.bind.
        holder.mReport.setOnClickListener(this::onReport);
    }

    /**
     * Stores the index for future binds and restyles the cached holder at once if there is one; it
     * does not call onTabChanged.
     */
    public void setSelectedTab(int selectedTab) {
        this.selectedTab = selectedTab;
        if (holder != null) {
            holder.selectTab(selectedTab);
        }
    }

    @Override
    public int getViewType() {
        // Differs from the types the other hosts here return (3, 7, 9, 13).
        return 4;
    }


    public static class CommentLikeBarViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.comments_text)
        TextView mCommentsText;
        @BindView(R.id.comments_underscore)
        View mCommentsUnderscore;
        @BindView(R.id.report)
        TextView mReport;
        @BindView(R.id.likes_text)
        TextView mLikesText;
        @BindView(R.id.likes_underscore)
        View mLikeUnderscore;
        @BindView(R.id.comments)
        View mCommentsLayout;
        @BindView(R.id.likes)
        View mLikesLayout;

        private CommentLikeBarListener listener;
        /**
         * Only set by bind(listener, deleteMode); until then the holder treats itself as not in
         * delete mode.
         */
        private boolean deleteMode =false;
        View rootView;

        public CommentLikeBarViewHolder(View itemView) {
            super(itemView);
            this.rootView = itemView;
            ButterKnife.bind(this, itemView);
        }

        /**
         * Applies the same styling as selectTab(0), then reports index 0 to the holder's listener.
         */
        private void onCommentsClick(View view) {
            mCommentsText.setTextColor(StringUtils.getColorCompat(R.color.black));
            mLikesText.setTextColor(StringUtils.getColorCompat(R.color.grey_88));
            mCommentsUnderscore.setVisibility(View.VISIBLE);
            mLikeUnderscore.setVisibility(View.GONE);
            if (listener != null) {
                listener.onTabChanged(0);
            }
        }

        /**
         * Applies the same styling as selectTab(1), then reports index 1 to the holder's listener.
         */
        private void onLikesClick(View view) {
            mCommentsText.setTextColor(StringUtils.getColorCompat(R.color.grey_88));
            mLikesText.setTextColor(StringUtils.getColorCompat(R.color.black));
            mCommentsUnderscore.setVisibility(View.GONE);
            mLikeUnderscore.setVisibility(View.VISIBLE);
            if (listener != null) {
                listener.onTabChanged(1);
            }
        }

        private void onReportClick(View view) {
            if (listener != null) {
                listener.onReport();
            }
        }

        /**
         * Styling only, with no callback; for example index 2 falls into the else branch and shows
         * the likes tab.
         */
        public void selectTab(int index) {
            if (index == 0) {
                mLikesText.setTextColor(StringUtils.getColorCompat(R.color.grey_88));
                mCommentsText.setTextColor(StringUtils.getColorCompat(R.color.black));
                mCommentsUnderscore.setVisibility(View.VISIBLE);
                mLikeUnderscore.setVisibility(View.GONE);
            } else {
                mLikesText.setTextColor(StringUtils.getColorCompat(R.color.black));
                mCommentsText.setTextColor(StringUtils.getColorCompat(R.color.grey_88));
                mCommentsUnderscore.setVisibility(View.GONE);
                mLikeUnderscore.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Tab clicks do nothing until this runs, because the tab areas get their click listeners
         * only here.
         */
        public void bind(CommentLikeBarListener listener, boolean deleteMode) {
            this.listener = listener;
            this.deleteMode = deleteMode;

            mCommentsLayout.setOnClickListener(this::onCommentsClick);
            mLikesLayout.setOnClickListener(this::onLikesClick);

            // setText(int) reads the string resource id directly from the TextView.
            mReport.setText(this.deleteMode ? R.string.delete : R.string.report);
            mReport.setOnClickListener(this::onReportClick);

        }

        /**
         * Hides or shows the whole row view, for example View.GONE to collapse the bar.
         */
        public void setRootVisibility(int visibility){
            rootView.setVisibility(visibility);
        }

        /** The bar as the post detail screen shows it: both tabs with their counts. */
        public void bind(int commentCount, int likeCount) {
            setCommentCount(commentCount);
            // For example likeCount 5 gives "5 " followed by the likes string.
            mLikesText.setText(likeCount + " " + mLikesText.getContext().getString(R.string.likes));
        }

        public void setCommentCount(int commentCount) {
            // The count goes in as a string argument of the comments_with_count format resource,
            // so 12 fills its placeholder with "12".
            mCommentsText.setText(mCommentsText.getContext().getString(R.string.comments_with_count, String.valueOf(commentCount)));
        }

    }

}
