/*
 * Row host for a bar of share buttons and a like toggle with its count. Each click is turned into
 * an int share type for the listener: 1 for the WhatsApp button, 2 for Facebook, 3 for more and 4
 * for like. The liked flag and count are kept on the host and only reach the views when
 * bindViewHolder runs, so updateLikeState needs a rebind to show.
 */
package co.rendavo.android.module.forum.ui.base.viewhost;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylalor.android.R;

import forum.item.CommentListItem;

/**
 * Bar with share and like buttons
 */
public class ShareViaViewHost extends BaseViewHost<CommentListItem> {
    /**
     * Receives the share type chosen by the click handlers below, from 1 to 4.
     */
    public interface ShareViaListener {
        void onShare(int shareType);
    }

    private ShareViaListener listener;
    private boolean showLiked;
    /**
     * Declared long but only ever set from int values.
     */
    private long likeCount;

    public ShareViaViewHost(boolean showLiked, int likeCount, CommentListItem commentListItem, ShareViaListener shareViaListener) {
        // The CommentListItem is stored as the host's data; the methods shown here do not read it.
        super(commentListItem);
        this.showLiked = showLiked;
        this.likeCount = likeCount;
        this.listener = shareViaListener;
    }

    private void onFacebookClick(View view) {
        if (listener != null) {
            listener.onShare(2);
        }
    }

    private void onWhatsAppClick(View view) {
        if (listener != null) {
            listener.onShare(1);
        }
    }

    /**
     * Sends the same type 1 as onWhatsAppClick.
     */
    private void onSecondaryShareClick(View view) {
        if (listener != null) {
            listener.onShare(1);
        }
    }

    private void onTertiaryShareClick(View view) {
        if (listener != null) {
            listener.onShare(1);
        }
    }

    private void onMoreClick(View view) {
        if (listener != null) {
            listener.onShare(3);
        }
    }

    private void onLikeClick(View view) {
        if (listener != null) {
            listener.onShare(4);
        }
    }

    static RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        return new ShareViaViewHolder(inflateView(parent, R.layout.item_share_view));
    }

    /**
     * Only updates the fields; the views change on the next bindViewHolder.
     */
    public void updateLikeState(boolean liked, int likeCount) {
        this.showLiked = liked;
        this.likeCount = likeCount;
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders of any other type are left untouched rather than cast.
        if (holder instanceof ShareViaViewHolder) {
            ShareViaViewHolder shareholder = (ShareViaViewHolder) holder;
            shareholder.mViaFB.setOnClickListener(this::onFacebookClick);
            shareholder.mViaWA.setOnClickListener(this::onWhatsAppClick);
            // A view keeps only its last click listener, so after these three calls mViaWA uses
            // onTertiaryShareClick, which also sends type 1.
            shareholder.mViaWA.setOnClickListener(this::onSecondaryShareClick);
            shareholder.mViaWA.setOnClickListener(this::onTertiaryShareClick);

            shareholder.mViaMore.setOnClickListener(this::onMoreClick);

            // The click goes on mLikeIcon, which is bound to R.id.like_via.
            shareholder.mLikeIcon.setOnClickListener(this::onLikeClick);
            // The selected state drives how the like icon looks, for example a filled icon when
            // showLiked is true.
            shareholder.mLikeIcon.setSelected(showLiked);

            // Concatenation turns the number into its text, for example 12 becomes "12".
            shareholder.mLikeCount.setText(likeCount + "");
        }
    }


    @Override
    public int getViewType() {
        // Differs from the types the other hosts here return (4, 7, 9, 13).
        return 3;
    }

    protected static class ShareViaViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.share_via_wa)
        View mViaWA;
        @BindView(R.id.share_via_fb)
        View mViaFB;
        @BindView(R.id.share_via_more)
        View mViaMore;
        @BindView(R.id.like_via)
        View mLikeIcon;
        @BindView(R.id.like_icon)
        View mLike;
        @BindView(R.id.like_count)
        TextView mLikeCount;

        public ShareViaViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the generated binding; this must run before
            // bindViewHolder reads them.
            ButterKnife.bind(this, itemView);
        }
    }
}
