package home.origin;

import android.content.Context;

import androidx.annotation.NonNull;

import app.home.cards.SingleImageBigCardDelegate;

/**
 * An origin answer card (type 19) with one big image.
 */
public class OriginU2AdapterDelegate extends SingleImageBigCardDelegate {

    public OriginU2AdapterDelegate(Context context, @NonNull int viewType) {
        super(context, viewType);
    }
}
