/*
 * Lists the verses of a single chapter. A first row with verse id 0 is an opening message, and
 * every row with a positive id is a verse with juz information. Positions are computed from verse
 * ids rather than found by searching, so the list must hold one chapter's verses in order,
 * consecutive from verse 1, optionally preceded by the opening message. Verse rows show a juz box
 * when the repository has juz info for the verse. Their play button logs an analytics click before
 * telling the selection listener.
 */
package co.rendavo.android.module.quran.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import co.rendavo.android.analytics.OracleAnalytics;
import co.rendavo.android.module.quran.model.JuzInfo;
import co.rendavo.android.storage.db.entity.Verse;
import co.rendavo.android.storage.db.entity.VerseWithBookMark;

import com.sylalor.android.R;
import com.sylalor.android.analytics.dataanalytics.model.LogObject;
import com.sylalor.android.analytics.dataanalytics.model.SC;

import java.util.List;

public class VerseAdapter extends BaseVerseAdapter {

    public VerseAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType: 1-opening message, 2-verse with juz info
        if(viewType == 2){
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_item_quran_verse, parent, false);
            return new JuzVerseViewHolder(view);
        }
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_item_quran_opening_message, parent, false);
        return new OpeningMessageViewHolder(view);
    }

    /**
     * Example: for chapter 2 with its opening message, verse 5 is at position 5; without the
     * message it is at 4. A null or empty list, a negative verse id or a different chapter gives
     * -1.
     */
    @Override
    public int findPosition(long chapterId, long verseId) {
        // when the opening message (verse id 0) is included it takes position 0,
        // so a verse's position is its id; otherwise it is id-1
        if (verses == null || verses.size() <= 0 || verseId < 0)
            return -1;

        // Only the first row's chapter is compared, which relies on the list holding a single
        // chapter.
        if (verses.get(0).getVerse()
                .getChapterId() == chapterId) {
            return verses.get(0).getVerse()
                    .getVerseId() == 0 ? (int) verseId : (int) (verseId - 1);
        } else {
            return -1;
        }
    }

    @Override
    public int findPosition(Verse verse) {
        return findPosition(verse.getChapterId(),verse.getVerseId());
    }

    @Override
    public int getItemViewType(int position) {
        // Verse id 0 marks the opening message (type 1); positive ids are verse rows (type 2).
        return verses.get(position).getVerse()
                .getVerseId() > 0 ? 2 : 1;
    }


    /**
     * Uses the same offset rule as findPosition but checks neither the chapter nor a negative id;
     * returns -1 for a null or empty list.
     */
    public int getPositionForVerseId(long verseId) {
        if(verses != null && verses.size() > 0){
            // the first position might be the opening message (verse id 0)
            // so offset the verse id
            return (int) (verses.get(0).getVerse().getVerseId() == 0 ? verseId : verseId - 1);
        }
        return -1;
    }

    /**
     * Returns a subList view backed by verses, so changes to either show in the other. It skips a
     * leading opening message and returns null when there are no verses.
     */
    public List<VerseWithBookMark> getVersesWithoutOpeningMessage(){
        if (verses != null && verses.size() > 0)
            return verses.subList(verses.get(0).getVerse().getVerseId() == 0 ? 1 : 0, verses.size());
        return null;
    }

    /**
     * Row for verse id 0; only its background reacts to highlighting.
     */
    public class OpeningMessageViewHolder extends BaseViewHolder {
        public OpeningMessageViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(int position, VerseWithBookMark verseWithBookMark) {
            super.bind(position, verseWithBookMark);
            // highlight the opening message when it is the highlighted verse
            if(highlightedVerse != null && highlightedVerse.getEntity1().equals(verse)){
                itemView.setBackgroundResource(R.color.orange_light);
            } else {
                // Resetting to white matters because a recycled holder may still carry the
                // highlight from an earlier row.
                itemView.setBackgroundResource(R.color.white);
            }
        }
    }

    public class JuzVerseViewHolder extends NormalVerseViewHolder {

        public JuzVerseViewHolder(View itemView) {
            super(itemView);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void bind(int position, VerseWithBookMark verseWithBookMark) {
            super.bind(position, verseWithBookMark);

            // Juz info is fetched on every bind; a null result hides the juz box.
            JuzInfo juzInfo = quranRepository.getJuzInfo(verseWithBookMark.getVerse());
            if (juzInfo == null) {
                rlJuzInfo.setVisibility(View.GONE);
            } else {
                tvJuzEnglish.setText(juzInfo.getJuzEnglish());
                tvJuzOriginal.setText(juzInfo.getJuzOriginal());
                rlJuzInfo.setVisibility(View.VISIBLE);
            }
            // The verse-info area is hidden on every bind in this list.
            llVerseInfo.setVisibility(View.GONE);
        }

        /**
         * Logs a click whose target is "chapter:verse", for example "2:255", then reports this
         * row's position and verse to the selection listener if one is set.
         */
        @Override
        protected void onPlayClicked() {
            // Analytics
            OracleAnalytics.getInstance().addLog(
                    LogObject.newBuilder()
                            .behaviour(SC.BEHAVIOUR.CLICK)
                            .location(SC.LOCATION.QURAN_VERSE_VIEW_PAGE_PLAY_THIS_VERSE)
                            .target(SC.TARGET_TYPE.VERSE_ID, verse.getChapterId() + ":" + verse.getVerseId())
                            .build());

            if (verseSelectedListener != null)
                verseSelectedListener.onVerseSelected(position, verse);
        }
    }
}
