/*
 * Lists the verses of one topic, drawn from many chapters, with an optional picture row above
 * them. The row count is the header count (0 or 1, decided by setTopicImage) plus the verse count.
 * getItemViewType, onBindViewHolder and getVersePosition all shift verse indexes by that header
 * count. Verse rows look up their chapter through the repository to show its transliteration and a
 * "chapter:verse" label, and they send taps on the verse-info area to the click listener. The
 * repository must be set before any verse row is bound.
 */
package co.rendavo.android.module.quran.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import co.rendavo.android.module.quran.model.repository.QuranRepo;
import co.rendavo.android.storage.db.entity.Chapter;
import co.rendavo.android.storage.db.entity.Verse;
import co.rendavo.android.storage.db.entity.VerseWithBookMark;

import com.sylalor.android.R;

import java.util.Locale;

public class TopicVerseAdapter extends BaseVerseAdapter {
    /**
     * View type of the header picture row; verse rows use type 0, as getItemViewType returns.
     */
    private static final int VIEW_TYPE_IMAGE = 1;

    private OnVerseClickListener verseClickListener;
    /** Where the rows read their verse's chapter (its name) from. */
    private QuranRepo quranRepository;
    /** The topic's picture, shown as a header row above the verses; null: no header. */
    private byte[] topicImage;

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The header row is a bare ImageView built in code at full width with wrapped height.
        // adjustViewBounds lets its height follow the picture's aspect ratio.
        if (viewType == VIEW_TYPE_IMAGE) {
            ImageView imageView = new ImageView(parent.getContext());
            imageView.setAdjustViewBounds(true);
            imageView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new BaseViewHolder(imageView);
        }
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_item_quran_verse, parent, false);
        return new TopicVerseViewHolder(view);
    }

    /**
     * Linear scan that matches both chapter and verse id, since a topic mixes chapters. It returns
     * the index within verses, not counting the header row, or -1 when the verse is absent.
     */
    @Override
    public int findPosition(long chapterId, long verseId) {
        for(int i = 0; i < verses.size(); i++){
            if(verses.get(i).getVerse().getChapterId() == chapterId && verses.get(i).getVerse().getVerseId() == verseId){
                return i;
            }
        }
        return -1;
    }

    @Override
    public int findPosition(Verse verse) {
        return findPosition(verse.getChapterId(),verse.getVerseId());
    }

    public interface OnVerseClickListener {
        void onVerseClicked(Chapter chapter, Verse verse);
    }

    public TopicVerseAdapter(Context context) {
        super(context);
    }

    public void setVerseClickListener(OnVerseClickListener verseClickListener) {
        this.verseClickListener = verseClickListener;
    }

    public void setQuranRepository(QuranRepo quranRepository) {
        this.quranRepository = quranRepository;
    }

    /**
     * Adding or removing the image adds or removes the header row, which moves every verse row, so
     * the whole list is refreshed.
     */
    public void setTopicImage(byte[] topicImage) {
        this.topicImage = topicImage;
        notifyDataSetChanged();
    }

    /** 1 while the topic's image heads the list, else 0. */
    public int getHeaderCount() {
        return topicImage == null ? 0 : 1;
    }

    public int getVerseCount() {
        return verses.size();
    }

    @Override
    public int getItemCount() {
        return getHeaderCount() + getVerseCount();
    }

    @Override
    public int getItemViewType(int position) {
        // With a header, position 0 is the image; without one, every position is a verse.
        return position < getHeaderCount() ? VIEW_TYPE_IMAGE : 0;
    }

    /** The rows below the header hold the verses in order. */
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The stored bytes are decoded into a new bitmap each time the header is bound.
        if (position < getHeaderCount()) {
            ((ImageView) holder.itemView).setImageBitmap(BitmapFactory.decodeByteArray(topicImage, 0, topicImage.length));
        } else {
            // Example: with a header, row 3 binds verses[2].
            holder.bind(position, verses.get(position - getHeaderCount()));
        }
    }

    /** The verse's row in the list: its index among the verses, after the header row. */
    @Override
    public int getVersePosition(Verse verse) {
        // Example: a verse at index 4 sits at row 5 while a header is shown. A negative not-found
        // index is returned unshifted.
        int index = super.getVersePosition(verse);
        return index < 0 ? index : index + getHeaderCount();
    }

    /**
     * Topic verse row: drops the chapter-id label and shows the chapter transliteration plus
     * "chapter:verse", caching the chapter it last loaded.
     */
    private class TopicVerseViewHolder extends NormalVerseViewHolder {

        /**
         * Chapter of the verse last bound to this holder. It is kept across rebinds, so a
         * following verse from the same chapter skips the lookup.
         */
        Chapter chapter;

        TopicVerseViewHolder(View itemView) {
            super(itemView);

            // override click listener
            llVerseInfo.setOnClickListener(v -> {
                // Fires only after a listener has been set and a verse has been bound to this
                // holder.
                if(verseClickListener != null && verse != null)
                    getOuterAdapter().verseClickListener.onVerseClicked(chapter,verse);
            });
        }

        @SuppressLint("CheckResult")
        @Override
        public void bind(int position, VerseWithBookMark verseWithBookMark) {
            super.bind(position, verseWithBookMark);

            // hide chapter id
            tvChapterId.setVisibility(View.GONE);

            // reload the chapter only when the verse belongs to another chapter
            if(chapter == null || chapter.getChapterId() != verse.getChapterId())
                chapter = quranRepository.getChapter(verse.getChapterId())
                        .blockingFirst();
            // blockingFirst waits on the calling thread for the first chapter the repository
            // emits, so chapter is filled before its transliteration is read.
            tvChapterTransliteration.setText(chapter.getTransliteration());
            // Locale.US keeps ASCII digits on any device locale; chapter 2, verse 255 shows as
            // "2:255".
            tvChapterVerseId.setText(String.format(Locale.US, "%d:%d", verse.getChapterId(), verse.getVerseId()));
        }

        @Override
        protected void onPlayClicked() {
            // Play reports this row's position and verse to the selection listener, if one is set,
            // and logs no analytics here.
            if (verseSelectedListener != null)
                verseSelectedListener.onVerseSelected(position, verse);
        }

        /**
         * Gives the holder an explicit reference to the enclosing adapter instance.
         */
        final TopicVerseAdapter getOuterAdapter(){
            return TopicVerseAdapter.this;
        }
    }
}
