/*
 * Callback pair: a load-start signal, then four integer stats in one wrapper.
 */
package app.quran.callback;

import co.rendavo.android.util.wrapper.Wrapper4;

public interface VerseStatsListener {

    void onLoadStarted();

    void onStatsLoaded(Wrapper4<Integer, Integer, Integer, Integer> stats);
}
