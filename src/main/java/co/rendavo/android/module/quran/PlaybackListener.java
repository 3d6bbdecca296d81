/*
 * Callback for playback state: play/pause changes and a full stop.
 */
package co.rendavo.android.module.quran;

public interface PlaybackListener {

  void onPlayingChanged(boolean playing);

  void onPlaybackStopped();
}
