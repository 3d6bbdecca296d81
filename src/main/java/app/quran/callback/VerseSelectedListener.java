/*
 * Callback receiving a selected Verse together with its list position.
 */
package app.quran.callback;

import co.rendavo.android.storage.db.entity.Verse;

public interface VerseSelectedListener {
    void onVerseSelected(int position, Verse verse);
}
