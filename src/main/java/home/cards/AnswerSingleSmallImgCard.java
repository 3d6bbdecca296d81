/*
 * Fills an answer card with one small image: author avatar and name, an answered label when the
 * type is answer, avatar visibility from verification, and creation time. Unlike the big-image
 * card, the image goes through the plain inherited loadImage, with no aspect ratio or video
 * overlay.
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

public class AnswerSingleSmallImgCard extends AuthorCardDelegate {
    public AnswerSingleSmallImgCard(Context context, @NonNull int layoutResId) {
        super(context, layoutResId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_card_answer_single_small_img_ugc;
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
            // The avatar view is shown for a verified author and hidden for any other.
            if (isAuthorVerified(model)) {
                ((AvatarView) holder.getView(R.id.user_avatar)).show();
            } else {
                ((AvatarView) holder.getView(R.id.user_avatar)).hide();
            }
            ((TextView) holder.getView(R.id.mTvCreateTime)).setText(StringUtils.formatTime(model.getData().getcTime()));
            // Only the first image is loaded, and only when the list is non-empty and that URL has
            // text.
            if (model.getImages().size() > 0) {
                String url = model.getImages().get(0);
                if (hasText(url)) {
                    // No size or ratio is passed here, unlike the multi-image cards, which compute
                    // their own pixel sizes.
                    loadImage(url, findAspectImage(holder, R.id.imageView));
                }
            }
        }
    }
}
