package home.origin;

import android.content.Context;

import androidx.annotation.NonNull;

import app.home.cards.MultiImageCardDelegate;

/**
 * An origin answer card (type 18) with several images.
 */
public class OriginU3AdapterDelegate extends MultiImageCardDelegate {

    public OriginU3AdapterDelegate(Context context, @NonNull int viewType) {
        super(context, viewType);
    }
}
