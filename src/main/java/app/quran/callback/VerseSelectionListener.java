/*
 * Word-selection listener tied to one verse view holder. The holder stays reachable through a
 * public final field set at construction.
 */
package app.quran.callback;

import co.rendavo.android.module.quran.adapter.BaseVerseAdapter;
import co.rendavo.android.module.quran.view.SelectableTextView;

public final class VerseSelectionListener implements SelectableTextView.WordSelectListener {

    public final BaseVerseAdapter.NormalVerseViewHolder viewHolder;

    public VerseSelectionListener(BaseVerseAdapter.NormalVerseViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }
}
