/*
 * Binds a question card for the home feed onto a CardViewHolder. It sets the author's avatar and
 * name, the answer count or a plain answer label, the anonymous marker and the verified badge. It
 * also sets the status text for question data, the optional content text and a relative creation
 * time. The layout and the fixed three-line estimate are supplied to the AuthorCardDelegate base
 * class.
 */
package home.cards;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.home.card.AuthorCardDelegate;
import co.rendavo.android.module.home.data.CardViewModel;
import co.rendavo.android.module.home.data.HomeModel;
import co.rendavo.android.util.JsonUtils;
import co.rendavo.android.util.ResourceUtils;
import co.rendavo.android.util.StringUtils;
import co.rendavo.android.widget.AvatarView;

import com.sylalor.android.R;

import co.rendavo.android.module.home.view.CardViewHolder;

public class QuestionCardItem extends AuthorCardDelegate{

    public QuestionCardItem(Context context, @NonNull int spanCount) {
        super(context, spanCount);
    }

    @Override
    public void bindExtraFields(CardViewHolder holder, HomeModel item, int position) {
        // Null items and any model other than CardViewModel are skipped, so the holder keeps
        // whatever it already showed.
        if (!isNotNull(item) || !(item instanceof CardViewModel))
            return;
        CardViewModel cardViewModel = (CardViewModel) item;

        // 设置头像
        ((AvatarView)holder.findView(R.id.user_avatar)).loadImage(getAuthorIconUrl(cardViewModel));
        // 设置作者名
        TextView userName = (TextView) holder.findView(R.id.user_name);
        userName.setText(getAuthorName(cardViewModel));

        // When the count is positive it fills the plural format string, for example 4 gives that
        // string with 4 substituted. When it is zero or negative the generic answer label is
        // shown.
        int answerCount = cardViewModel.getData().getAnswerCount();
        if (answerCount > 0){
            ((TextView)holder.findView(R.id.mTvAnswerCount)).setText(String.format(ResourceUtils.getString(R.string.num_answers_count_plural), answerCount));
        }else {
            ((TextView)holder.findView(R.id.mTvAnswerCount)).setText(ResourceUtils.getString(R.string.answer));
        }

        if (isAuthorVerified(cardViewModel)) {
            ((AvatarView)holder.findView(R.id.user_avatar)).show();
        } else {
            ((AvatarView)holder.findView(R.id.user_avatar)).hide();
        }

        // The anonymous icon is set to visible or gone on every bind, so no state carries over
        // between items.
        if (cardViewModel.isIs_anonymous()){
            holder.findView(R.id.iv_anonymous).setVisibility(View.VISIBLE);
        }else {
            holder.findView(R.id.iv_anonymous).setVisibility(View.GONE);
        }

        if (cardViewModel.getData().getAuthor().isVerified()) {
            ((AvatarView)holder.findView(R.id.user_avatar)).show();
        } else {
            ((AvatarView)holder.findView(R.id.user_avatar)).hide();
        }

        // The status text is only written for question-typed data. For any other type the view's
        // current text is left unchanged.
        if (JsonUtils.isType(cardViewModel.getData(), "question")) {
            ((TextView)holder.findView(R.id.mTvStatus)).setText(ResourceUtils.getString(R.string.asked_a_question));
        }

        // Empty or null content hides the content view completely rather than showing a blank
        // line.
        if (!TextUtils.isEmpty(cardViewModel.getContent())){
            ((TextView)holder.findView(R.id.mIncludeContent)).setText(cardViewModel.getContent());
            holder.findView(R.id.mIncludeContent).setVisibility(View.VISIBLE);
        }else {
            holder.findView(R.id.mIncludeContent).setVisibility(View.GONE);
        }

        (((TextView) holder.findView(R.id.mTvCreateTime))).setText(StringUtils.formatRelativeTime(cardViewModel.getData().getcTime()));

    }

    @Override
    public int getLayoutId(){
        return R.layout.item_card_question_ugc;
    }

    @Override
    public int estimateLines(Float bl, String text) {
        // Ignores both the ratio and the text and always estimates three lines.
        return 3;
    }
}
