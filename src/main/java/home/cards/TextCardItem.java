/*
 * Text-only feed card delegate that supplies its layout. Its bind step adds no view fields and
 * only writes a debug log line.
 */
package home.cards;

import android.content.Context;

import androidx.annotation.NonNull;

import app.home.card.AuthorCardDelegate;
import co.rendavo.android.module.home.data.HomeModel;

import com.sylalor.android.R;

import logging.Logger;

import co.rendavo.android.module.home.view.CardViewHolder;

public class TextCardItem extends AuthorCardDelegate {
    public TextCardItem(Context context, @NonNull int spanCount) {
        super(context, spanCount);
    }

    @Override
    public void bindExtraFields(CardViewHolder holder, HomeModel item, int position) {
        // No extra fields are bound for this card type; the call only logs.
        Logger.d("--->");
    }

    @Override
    public int getLayoutId(){
        return R.layout.item_card_text_ugc;
    }
}
