/*
 * Fills a question card with one large image or video cover. It binds the author avatar, name and
 * verification, an answer count label, an anonymous marker, an asked-a-question label when the
 * type is question, creation time, and a play icon with duration. The first image loads through
 * loadAspectImage with the model's ratio. estimateLines is fixed at three for this card.
 */
package home.cards;

import android.content.Context;
import android.view.View;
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

public class QuestionBigImgCard extends AuthorCardDelegate {
    public QuestionBigImgCard(Context context, @NonNull int layoutResId) {
        super(context, layoutResId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_card_question_big_img_ugc;
    }

    @Override
    public void bindExtraFields(CardViewHolder holder, HomeModel item, int position) {
        if (isNotNull(item) && item instanceof CardViewModel) {
            CardViewModel model = (CardViewModel) item;
            ((AvatarView) holder.getView(R.id.user_avatar)).loadImage(getAuthorIconUrl(model));
            ((TextView) holder.getView(R.id.user_name)).setText(getAuthorName(model));
            // A positive count goes into the plural format string, so 4 is formatted into
            // num_answers_count_plural. Zero or a negative count shows the plain answer string
            // instead.
            int answerCount = model.getData().getAnswerCount();
            if (answerCount > 0) {
                ((TextView) holder.getView(R.id.mTvAnswerCount)).setText(String.format(ResourceUtils.getString(R.string.num_answers_count_plural), answerCount));
            } else {
                ((TextView) holder.getView(R.id.mTvAnswerCount)).setText(ResourceUtils.getString(R.string.answer));
            }

            if (isAuthorVerified(model)) {
                ((AvatarView) holder.getView(R.id.user_avatar)).show();
            } else {
                ((AvatarView) holder.getView(R.id.user_avatar)).hide();
            }
            // The anonymous icon is VISIBLE only for anonymous posts and GONE otherwise, which
            // resets it on every bind.
            if (model.isIs_anonymous()) {
                holder.getView(R.id.iv_anonymous).setVisibility(View.VISIBLE);
            } else {
                holder.getView(R.id.iv_anonymous).setVisibility(View.GONE);
            }

            //question
            if (JsonUtils.isType(model.getData(), "question")) {
                ((TextView) holder.getView(R.id.mTvStatus)).setText(ResourceUtils.getString(R.string.asked_a_question));
            }


            ((TextView) holder.getView(R.id.mTvCreateTime)).setText(StringUtils.formatTime(model.getData().getcTime()));
            // Video cards show the play icon and duration. Other cards hide both and blank the
            // duration text.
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
                    loadAspectImage(url, findAspectImage(holder, R.id.imageView), model.getImageAspectRatio(), model);
                }
            }
        }
    }

    /**
     * Returns a formatted video duration, or an empty string when either the video bean or its
     * content details fail isNotNull.
     */
    private String formatDuration(CardViewModel model) {
        String videoDuration = "";
        if (isNotNull(model.getYoutubeBean()) && isNotNull(model.getYoutubeBean().getContentDetails())) {
            videoDuration = StringUtils.formatVideoDuration(model.getYoutubeBean().getContentDetails().getDuration());
        }
        return videoDuration;
    }

    /**
     * Returns 3 whatever the float and content passed in.
     */
    @Override
    public int estimateLines(Float aFloat, String content) {
        return 3;
    }
}
