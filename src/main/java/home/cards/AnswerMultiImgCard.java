/*
 * Fills an answer card that carries up to three thumbnails: author avatar and name, an
 * answered-a-question label when the type is answer, avatar visibility from verification, and
 * creation time. The first three entries of the model's image list map one-to-one onto the fixed
 * slots imageView0, imageView1 and imageView2. Each slot gets the same fixed pixel size derived
 * from screen width.
 */
package home.cards;

import android.content.Context;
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

public class AnswerMultiImgCard extends AuthorCardDelegate {
    public AnswerMultiImgCard(Context context, @NonNull int layoutResId) {
        super(context, layoutResId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_card_answer_multi_img_ugc;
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
            // With an empty list no slot is loaded, and each image view keeps whatever it showed
            // before.
            if (model.getImages().size() > 0) {
                // Each thumbnail is 30% of screen width with a 3:2 width-to-height shape. For
                // example, a 1080 px screen gives width 324 and height (int)(324 / 1.5) = 216.
                int width = ((int) (ResourceUtils.getScreenWidth() * 0.3f));
                int height = (int) (width / 1.5f);
                // Reads at most indexes 0 to 2, and no further than the list holds.
                for (int i = 0; i < 3 && i < model.getImages().size(); i++) {
                    String url = model.getImages().get(i);
                    // A blank URL leaves only its own slot untouched. A later index still loads
                    // into its own slot rather than shifting down.
                    if (hasText(url)) {
                        if (i == 0) {
                            // The loop index picks the view: 0 goes to imageView0, 1 to
                            // imageView1, and the remaining case, which the loop bound limits to
                            // 2, goes to imageView2.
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
}
