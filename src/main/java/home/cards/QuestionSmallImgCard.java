/*
 * Fills a question card with one small image. It binds the author avatar, name and verification,
 * an answer count label, an anonymous marker, an asked-a-question label when the type is question,
 * and creation time. The first image loads through the plain inherited loadImage with no ratio or
 * video overlay. estimateLines is fixed at three.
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

public class QuestionSmallImgCard extends AuthorCardDelegate {
    public QuestionSmallImgCard(Context context, @NonNull int layoutResId) {
        super(context, layoutResId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_card_question_small_img_ugc;
    }

    @Override
    public void bindExtraFields(CardViewHolder holder, HomeModel item, int position) {
        if (isNotNull(item) && item instanceof CardViewModel) {
            CardViewModel model = (CardViewModel) item;
            ((AvatarView) holder.getView(R.id.user_avatar)).loadImage(getAuthorIconUrl(model));
            ((TextView) holder.getView(R.id.user_name)).setText(getAuthorName(model));

            // A count above zero fills the plural format, so 7 is formatted into
            // num_answers_count_plural. Zero or below shows the plain answer string.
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
            // The anonymous marker is switched between VISIBLE and GONE on each bind.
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
            // Only index 0 is loaded, and only if the list is non-empty and that URL has text.
            if (model.getImages().size() > 0) {
                String url = model.getImages().get(0);
                if (hasText(url)) {
                    loadImage(url, findAspectImage(holder, R.id.imageView));
                }
            }
        }
    }

    /**
     * Always 3; neither argument is read.
     */
    @Override
    public int estimateLines(Float aFloat, String content) {
        return 3;
    }
}
