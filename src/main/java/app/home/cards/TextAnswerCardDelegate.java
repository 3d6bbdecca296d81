/*
 * Binds a text-only answer card by using the parent's text binding unchanged, with only its own
 * layout and a line estimate of 0.
 */
package app.home.cards;

import android.content.Context;

import androidx.annotation.NonNull;

import co.rendavo.android.module.home.view.CardViewHolder;
import app.home.card.TextCardDelegate;
import co.rendavo.android.module.home.data.HomeModel;

import com.sylalor.android.R;

public class TextAnswerCardDelegate extends TextCardDelegate {

    public TextAnswerCardDelegate(Context context, @NonNull int viewType) {
        super(context, viewType);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_card_text_answer;
    }

    @Override
    public int estimateLines(Float aFloat, String s) {
        // Returns 0 whatever the arguments, unlike the image cards, which return 1.
        return 0;
    }

    @Override
    public void bindContent(CardViewHolder holder, HomeModel data, int position) {
        super.bindContent(holder, data, position);
    }
}
