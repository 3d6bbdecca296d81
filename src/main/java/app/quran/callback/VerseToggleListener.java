/*
 * Callback given a Verse and its requested new state, returning a boolean result.
 */
package app.quran.callback;

import co.rendavo.android.storage.db.entity.Verse;

public interface VerseToggleListener {
    boolean onVerseToggled(Verse verse, boolean newState);
}
