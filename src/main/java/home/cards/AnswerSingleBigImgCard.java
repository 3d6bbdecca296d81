/*
 * Fills an answer card built around one large image that may stand for a video. It binds the
 * author avatar, name and verification state, an answered label, creation time, and a play icon
 * with a duration text. The first image is loaded through loadAspectImage with the model's aspect
 * ratio, so the view's shape follows the image rather than a fixed size.
 */
package home.cards;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import co.rendavo.android.module.home.view.CardViewHolder;
import app.home.card.AuthorCardDelegate;
import co.rendavo.android.module.home.data.CardViewModel;
import co.rendavo.android.module.home.data.HomeModel;
import co.rendavo.android.util.JsonUtils;
import co.rendavo.android.util.ResourceUtils;
import co.rendavo.android.util.StringUtils;
import co.rendavo.android.widget.AvatarView;
import com.sylalor.android.R;

public class AnswerSingleBigImgCard extends AuthorCardDelegate {
    public AnswerSingleBigImgCard(Context context, @NonNull int layoutResId) {
        super(context, layoutResId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_card_answer_single_big_img_ugc;
    }

    @Override
    public void bindExtraFields(CardViewHolder holder, HomeModel item, int position) {
        if (isNotNull(item) && item instanceof CardViewModel) {
            CardViewModel model = (CardViewModel) item;
            ((AvatarView) holder.getView(R.id.user_avatar)).loadImage(getAuthorIconUrl(model));
            ((TextView) holder.getView(R.id.user_name)).setText(getAuthorName(model));
            //answer
            if (JsonUtils.isType(model.getData(), "answer")) {
                ((TextView) holder.getView(R.id.mTvStatus)).setText(ResourceUtils.getString(R.string.answered_a_question));
            }
            if (isAuthorVerified(model)) {
                ((AvatarView) holder.getView(R.id.user_avatar)).show();
            } else {
                ((AvatarView) holder.getView(R.id.user_avatar)).hide();
            }

            ((TextView) holder.getView(R.id.mTvCreateTime)).setText(StringUtils.formatTime(model.getData().getcTime()));
            // Video cards show the play icon and a duration label. Non-video cards hide both with
            // setGone and blank the duration text, so nothing from an earlier video bind remains.
            if (model.isVideo()) {
                holder.setVisible(R.id.playIcon, true);
                holder.setVisible(R.id.duration, true);
                holder.setText(R.id.duration, formatDuration(model));
            } else {
                holder.setGone(R.id.playIcon);
                holder.setGone(R.id.duration);
                holder.setText(R.id.duration, "");
            }
            // Only index 0 is used, and only when the list is non-empty and that URL has text.
            if (model.getImages().size() > 0) {
                String url = model.getImages().get(0);
                if (hasText(url)) {
                    // The model and its image aspect ratio go to the inherited loader together
                    // with the target view.
                    loadAspectImage(url, findAspectImage(holder, R.id.imageView), model.getImageAspectRatio(), model);
                }
            }
        }
    }

    /**
     * Builds the duration label from the video's content details. It falls back to an empty string
     * when either the video bean or its content details fail isNotNull.
     */
    private String formatDuration(CardViewModel model) {
        String videoDuration = "";
        if (isNotNull(model.getYoutubeBean()) && isNotNull(model.getYoutubeBean().getContentDetails())) {
            videoDuration = StringUtils.formatVideoDuration(model.getYoutubeBean().getContentDetails().getDuration());
        }
        return videoDuration;
    }
}
