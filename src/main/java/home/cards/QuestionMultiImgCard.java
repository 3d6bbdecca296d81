/*
 * Fills a question card with up to three thumbnails, plus author avatar, name and verification, an
 * answer count label and an anonymous marker. It also sets an asked label when the type is
 * question, and the creation time. The first three image entries map onto imageView0 to imageView2
 * at one pixel size taken from screen width. estimateLines is fixed at three.
 */
package home.cards;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.glide.ImageLoader;
import co.rendavo.android.module.home.view.CardViewHolder;
import app.home.card.AuthorCardDelegate;
import co.rendavo.android.module.home.data.CardViewModel;
import co.rendavo.android.module.home.data.HomeModel;
import co.rendavo.android.util.JsonUtils;
import co.rendavo.android.util.ResourceUtils;
import co.rendavo.android.util.StringUtils;
import co.rendavo.android.widget.AvatarView;
import com.sylalor.android.R;

public class QuestionMultiImgCard extends AuthorCardDelegate {
    public QuestionMultiImgCard(Context context, @NonNull int layoutResId) {
        super(context, layoutResId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_card_question_multi_img_ugc;
    }

    @Override
    public void bindExtraFields(CardViewHolder holder, HomeModel item, int position) {
        if (isNotNull(item) && item instanceof CardViewModel) {
            CardViewModel model = (CardViewModel) item;
            ((AvatarView) holder.getView(R.id.user_avatar)).loadImage(getAuthorIconUrl(model));
            ((TextView) holder.getView(R.id.user_name)).setText(getAuthorName(model));

            // When the count is above zero it fills the plural format, so 2 is formatted into
            // num_answers_count_plural. Otherwise the plain answer string is shown.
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
            // The anonymous icon is set to VISIBLE or GONE on every bind, so a reused holder never
            // keeps a stale marker.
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
            if (model.getImages().size() > 0) {
                // Each thumbnail is 30% of screen width with height width / 1.5. A 720 px screen
                // gives 216 by 144.
                int width = ((int) (ResourceUtils.getScreenWidth() * 0.3f));
                int height = (int) (width / 1.5f);
                // Reads up to three entries, no more than the list holds.
                for (int i = 0; i < 3 && i < model.getImages().size(); i++) {
                    String url = model.getImages().get(i);
                    // A blank URL skips only its own slot; indexes are not compacted.
                    if (hasText(url)) {
                        if (i == 0) {
                            // Index 0 goes to imageView0, 1 to imageView1, and 2 to imageView2,
                            // the last value the loop allows.
                            ImageLoader.loadSized(findAspectImage(holder, R.id.imageView0), width, height, url);
                        } else if (i == 1) {
                            ImageLoader.loadSized(findAspectImage(holder, R.id.imageView1), width, height, url);
                        } else {
                            ImageLoader.loadSized(findAspectImage(holder, R.id.imageView2), width, height, url);
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns 3 regardless of its arguments.
     */
    @Override
    public int estimateLines(Float aFloat, String content) {
        return 3;
    }
}
