package home.items;

import android.content.Context;

import androidx.annotation.NonNull;

import app.home.cards.SingleImageBigCardDelegate;
import co.rendavo.android.module.home.view.HomeItemActionListener;

/**
 * A video of the feed (type 3): its cover big, with the play icon and duration.
 */
public class VideoItemDelegate extends SingleImageBigCardDelegate {

    private HomeItemActionListener actionListener;

    public VideoItemDelegate(Context context, @NonNull int viewType) {
        super(context, viewType);
    }

    public void setOnActionListener(HomeItemActionListener listener) {
        this.actionListener = listener;
    }
}
