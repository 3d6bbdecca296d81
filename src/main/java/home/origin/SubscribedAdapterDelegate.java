package home.origin;

import android.content.Context;

import androidx.annotation.NonNull;

import app.home.cards.TextAnswerCardDelegate;

/**
 * A subscribed answer card (type 17), text only.
 */
public class SubscribedAdapterDelegate extends TextAnswerCardDelegate {

    public SubscribedAdapterDelegate(Context context, @NonNull int viewType) {
        super(context, viewType);
    }
}
