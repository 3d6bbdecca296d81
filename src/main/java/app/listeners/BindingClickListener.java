/*
 * Stores a position when created and passes it, with the clicked view, to a ClickListener, so one
 * callback can serve many positioned views.
 */
package app.listeners;

import android.view.View;

public final class BindingClickListener implements View.OnClickListener {
    final ClickListener callback;
    final int position;

    public interface ClickListener {
        void onPositionClick(int position, View view);
    }

    public BindingClickListener(ClickListener callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        this.callback.onPositionClick(this.position, view);
    }
}
