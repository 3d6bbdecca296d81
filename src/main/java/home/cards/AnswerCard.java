/*
 * Fills an answer card from a CardViewModel: author avatar and name, like count, an
 * answered-a-question label, the body text and a formatted creation time. getLayoutId names the
 * card's fixed layout, and bindExtraFields writes each view through the holder using author
 * helpers inherited from AuthorCardDelegate. The status label is written only when the data's type
 * is answer; otherwise mTvStatus keeps whatever text it already had.
 */
package home.cards;

import android.content.Context;
import android.text.TextUtils;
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

public class AnswerCard extends AuthorCardDelegate {

    public AnswerCard(Context context, @NonNull int layoutResId) {
        super(context, layoutResId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_card_answer_ugc;
    }

    @Override
    public void bindExtraFields(CardViewHolder holder, HomeModel item, int position) {
        // An item that fails isNotNull or is not a CardViewModel is skipped entirely, so every
        // view keeps what an earlier bind of this holder left in it.
        if (isNotNull(item) && item instanceof CardViewModel) {
            CardViewModel model = (CardViewModel) item;
            ((AvatarView) holder.getView(R.id.user_avatar)).loadImage(getAuthorIconUrl(model));
            ((TextView) holder.getView(R.id.user_name)).setText(getAuthorName(model));
            // A verified author gets the like count in tv_name. The avatar is shown only when the
            // author object also reports verified itself. An unverified author has the avatar
            // hidden.
            if (isAuthorVerified(model)) {
                ((TextView) holder.getView(R.id.tv_name)).setText(String.valueOf(getLikeCount(model)));
                if (model.getData().getAuthor().isVerified()) {
                    ((AvatarView) holder.getView(R.id.user_avatar)).show();
                }
            } else {
                ((AvatarView) holder.getView(R.id.user_avatar)).hide();
            }
            ((TextView) holder.getView(R.id.tv_name)).setText(String.valueOf(getLikeCount(model)));
            //answer
            if (JsonUtils.isType(model.getData(), "answer")) {
                ((TextView) holder.getView(R.id.mTvStatus)).setText(ResourceUtils.getString(R.string.answered_a_question));

            }
            //content
            if (!TextUtils.isEmpty(model.getContent())) {
                ((TextView) holder.getView(R.id.mIncludeContent)).setText(model.getContent());
                // Non-empty content is written and made visible.
                holder.getView(R.id.mIncludeContent).setVisibility(View.VISIBLE);
            } else {
                // Empty or null content collapses the view with GONE. This also undoes a VISIBLE
                // state set by an earlier bind.
                holder.getView(R.id.mIncludeContent).setVisibility(View.GONE);
            }
            ((TextView) holder.getView(R.id.mTvCreateTime)).setText(StringUtils.formatTime(model.getData().getcTime()));
        }
    }
}
