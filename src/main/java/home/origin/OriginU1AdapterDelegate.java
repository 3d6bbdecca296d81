package home.origin;

import android.content.Context;

import androidx.annotation.NonNull;

import app.home.cards.SingleImageSmallCardDelegate;

/**
 * An origin answer card (type 20) with one small image.
 */
public class OriginU1AdapterDelegate extends SingleImageSmallCardDelegate {

    public OriginU1AdapterDelegate(Context context, @NonNull int viewType) {
        super(context, viewType);
    }
}
