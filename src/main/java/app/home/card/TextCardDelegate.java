/*
 * Extends the author card with a body text: its bindExtraFields binds the model's content into
 * tv_content in the light grey colour. Its estimateLines, and the small wrappers at the end,
 * repeat the parent's behaviour under other names.
 */
package app.home.card;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import co.rendavo.android.module.home.view.CardViewHolder;
import app.screen.ScreenUtils;

import co.rendavo.android.module.home.data.CardViewModel;
import co.rendavo.android.module.home.data.HomeModel;
import co.rendavo.android.util.ResourceUtils;
import co.rendavo.android.widget.AspectRatioImageView;

import com.sylalor.android.R;

public abstract class TextCardDelegate extends AuthorCardDelegate {

    @Override
    public void bindExtraFields(CardViewHolder holder, HomeModel model, int pos) {
        bindContent(holder, model, pos);
    }

    /** The content text; the cards bind their images after it. */
    public void bindContent(final CardViewHolder holder, HomeModel model, int pos) {
        // Non-card models leave tv_content as it was.
        if (isNotNull(model) && model instanceof CardViewModel) {
            holder.setText(R.id.tv_content,
                    ((CardViewModel) model).getContent());

            holder.setTextColor(R.id.tv_content,
                    getContext().getResources().getColor(R.color.grey_light_text_primary_color));
        }
    }

    /**
     * Same estimate as the parent: above a ratio of 2 it reports 3, otherwise the ratio is
     * rounded. The screen width minus 160dp is taken through getContext().
     */
    @Override
    public int estimateLines(Float charWdith, String text) {
        if (charWdith == 0f) {
            return 1;
        }

        if (TextUtils.isEmpty(text)) {
            return 1;
        }

        int textLength = text.length();
        int screenWidth = ResourceUtils.getScreenWidth() - ScreenUtils.dpToPx(getContext(), 160f);

        // Rough line count from the width of one character, capped at 3
        float result = (charWdith * textLength) / screenWidth;
        if (result <= 2) {
            result = (charWdith * textLength) / screenWidth;
        } else {
            result = 3;
        }

        return Math.round(result);
    }

    public TextCardDelegate(Context context, @NonNull int cardType) {
        super(context, cardType);
    }

    /**
     * True for any non-null, non-empty text.
     */
    protected boolean isNotEmpty(String text) {
        return hasText(text);
    }

    protected AspectRatioImageView findView(CardViewHolder holder, int viewId) {
        return findAspectImage(holder, viewId);
    }

    protected void loadImageWithRatio(String url, AspectRatioImageView imageView, Float ratio, CardViewModel model) {
        loadAspectImage(url, imageView, ratio, model);
    }
}
