/*
 * Reads the current volume of the given audio stream type from the system AudioManager, logging
 * any exception and returning -1 instead.
 */
package co.rendavo.android.analytics;

import android.content.Context;
import android.media.AudioManager;

import logging.Logger;

public class AnalyticsUtils {

    public static int getSystemAudioVolume(Context context, int streamType) {
        //返回当前调用者的音频流的音量，出错时返回-1
        try {
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            return audioManager.getStreamVolume(streamType);
        } catch (Exception e) {
            Logger.e(e);
            return -1;
        }
    }
}
