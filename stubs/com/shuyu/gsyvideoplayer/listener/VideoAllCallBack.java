// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer; not served by the registry here):
// the player's events, each with the URL and extra values.
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {
    void onStartPrepared(String url, Object... objects);

    void onPrepared(String url, Object... objects);

    void onClickStartIcon(String url, Object... objects);

    void onClickStop(String url, Object... objects);

    void onClickResume(String url, Object... objects);

    void onAutoComplete(String url, Object... objects);

    void onEnterFullscreen(String url, Object... objects);

    void onQuitFullscreen(String url, Object... objects);

    /** objects[0] is the error's what code, objects[1] its extra code. */
    void onPlayError(String url, Object... objects);
}
