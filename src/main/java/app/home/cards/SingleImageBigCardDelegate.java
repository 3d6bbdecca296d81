/*
 * Binds a card with one large image under the inherited text binding, and adds a play icon and
 * duration label when the card is a video. The image is loaded with the card's own aspect ratio,
 * and the line estimate is a constant 1.
 */
package app.home.cards;

import android.content.Context;

import androidx.annotation.NonNull;

import co.rendavo.android.module.home.view.CardViewHolder;
import app.home.card.TextCardDelegate;
import co.rendavo.android.module.home.data.CardViewModel;
import co.rendavo.android.module.home.data.HomeModel;
import co.rendavo.android.util.StringUtils;

import com.sylalor.android.R;

public class SingleImageBigCardDelegate extends TextCardDelegate {

    public SingleImageBigCardDelegate(Context context, @NonNull int viewType) {
        super(context, viewType);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_card_single_img_big_answer;
    }

    @Override
    public int estimateLines(Float aFloat, String s) {
        return 1;
    }

    /**
     * Gives the formatted duration from the content details of the getYoutubeBean object, or an
     * empty string when that bean or its content details are null.
     */
    private String getVideoDuration(CardViewModel itemData) {
        if (isNotNull(itemData.getYoutubeBean())
                && isNotNull(itemData.getYoutubeBean().getContentDetails())) {
            String duration = itemData.getYoutubeBean().getContentDetails().getDuration();
            return StringUtils.formatIsoDuration(duration);
        }
        return "";
    }

    @Override
    public void bindContent(CardViewHolder holder, HomeModel data, int position) {
        super.bindContent(holder, data, position);
        if (isNotNull(data) && data instanceof CardViewModel) {
            CardViewModel itemData = (CardViewModel)data;
            // Both branches set the play icon, the duration view and its text, so a reused holder
            // never keeps the video state of an earlier card.
            if (itemData.isVideo()) {
                holder.setVisible(R.id.playIcon, true);
                holder.setVisible(R.id.duration, true);
                holder.setText(R.id.duration, getVideoDuration(itemData));
            } else {
                holder.hide(R.id.playIcon);
                holder.hide(R.id.duration);
                holder.setText(R.id.duration, "");
            }

            // Only the first image is shown, and it is loaded only when the list is non-empty and
            // its first URL is not empty.
            if (itemData.getImages() != null && itemData.getImages().size() > 0) {
                final String url = itemData.getImages().get(0);
                if (isNotEmpty(url)) {
                    // Passes the card's aspect ratio so the inherited loader can size the view to
                    // that ratio.
                    loadImageWithRatio(url, findView(holder, R.id.imageView),
                            itemData.getImageAspectRatio(), itemData);
                }
            }
        }
    }
}
