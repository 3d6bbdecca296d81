/*
 * CardViewHolder subclass with a protected no-argument constructor and a bind that does nothing.
 */
package co.rendavo.android.module.home.view;

import co.rendavo.android.module.home.data.HomeModel;

public class PrayerTimeViewHolder extends CardViewHolder {
    protected PrayerTimeViewHolder() {
        super(null);

    }

    @Override
    public void bind(HomeModel model, int position) {

    }
}
