/*
 * Adapts data binding's seek-bar progress callback by storing a position when created and
 * forwarding each progress change, with that position, to a SeekBarProgressListener, so one
 * callback can tell many seek bars apart.
 */
package app.listeners;

import android.widget.SeekBar;

import androidx.databinding.adapters.SeekBarBindingAdapter;

public final class SeekBarListenerAdapter implements SeekBarBindingAdapter.OnProgressChanged {
    final SeekBarProgressListener callback;
    final int position;

    public interface SeekBarProgressListener {
        void onPositionProgress(int position, SeekBar seekBar, int progress, boolean fromUser);
    }

    public SeekBarListenerAdapter(SeekBarProgressListener callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The position is a final field set in the constructor, so it does not follow an item that
        // later moves.
        this.callback.onPositionProgress(this.position, seekBar, progress, fromUser);
    }
}
