package home.items;

import android.content.Context;

import androidx.annotation.NonNull;

import app.home.cards.SingleImageSmallCardDelegate;
import co.rendavo.android.module.home.view.HomeItemActionListener;

/**
 * An image post of the feed (type 6): its first image small.
 */
public class ImageItemDelegate extends SingleImageSmallCardDelegate {

    private HomeItemActionListener actionListener;

    public ImageItemDelegate(Context context, @NonNull int viewType) {
        super(context, viewType);
    }

    public void setOnActionListener(HomeItemActionListener listener) {
        this.actionListener = listener;
    }
}
