/*
 * Single callback invoked with the Verse entity that was clicked.
 */
package app.quran.callback;

import co.rendavo.android.storage.db.entity.Verse;

public interface VerseClickListener {
    void onVerseClicked(Verse verse);
}
