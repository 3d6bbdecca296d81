package home.items;

import android.content.Context;

import androidx.annotation.NonNull;

import app.home.cards.TextAnswerCardDelegate;
import co.rendavo.android.module.home.view.HomeItemActionListener;

/**
 * A link of the feed (type 7): its title and text, on the text card.
 */
public class LinkItemDelegate extends TextAnswerCardDelegate {

    private HomeItemActionListener actionListener;

    public LinkItemDelegate(Context context, @NonNull int viewType) {
        super(context, viewType);
    }

    public void setOnActionListener(HomeItemActionListener listener) {
        this.actionListener = listener;
    }
}
