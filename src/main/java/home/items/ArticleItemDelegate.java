package home.items;

import android.content.Context;

import androidx.annotation.NonNull;

import app.home.cards.TextAnswerCardDelegate;
import co.rendavo.android.module.home.view.HomeItemActionListener;

/**
 * An article of the feed (type 2): its title and text, on the text card.
 */
public class ArticleItemDelegate extends TextAnswerCardDelegate {

    private HomeItemActionListener actionListener;

    public ArticleItemDelegate(Context context, @NonNull int viewType) {
        super(context, viewType);
    }

    public void setOnActionListener(HomeItemActionListener listener) {
        this.actionListener = listener;
    }
}
