package co.rendavo.android.module.quran.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.quran.callback.VerseSelectedListener;

import co.rendavo.android.storage.db.entity.Verse;
import co.rendavo.android.storage.db.entity.VerseWithBookMark;

import com.sylalor.android.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The verse list of the verse screens (bookmarks, topics, a chapter): one row a verse, with its
 * chapter and verse number, the Arabic text and the translation. Subclasses give other rows and
 * their own way of finding a verse's position.
 */
public class BaseVerseAdapter extends RecyclerView.Adapter<BaseVerseAdapter.BaseViewHolder> {
    protected final Context context;
    protected List<VerseWithBookMark> verses = new ArrayList<>();
    protected VerseSelectedListener verseSelectedListener;

    public BaseVerseAdapter(Context context) {
        this.context = context;
    }

    /** Replaces the rows with a copy of the given list (null: no rows). */
    public void setItems(List<VerseWithBookMark> items) {
        verses = items == null ? new ArrayList<>() : new ArrayList<>(items);
        notifyDataSetChanged();
    }

    public List<VerseWithBookMark> getItems() {
        return verses;
    }

    /** Redraws every row, e.g. after the bookmarks or the text settings changed. */
    public void refresh() {
        notifyDataSetChanged();
    }

    public void setVerseSelectedListener(VerseSelectedListener verseSelectedListener) {
        this.verseSelectedListener = verseSelectedListener;
    }

    /** The first row of the verse, searched by chapter and verse id together; -1 when absent. */
    public int findPosition(long chapterId, long verseId) {
        for (int i = 0; i < verses.size(); i++) {
            Verse verse = verses.get(i).getVerse();
            if (verse.getChapterId() == chapterId && verse.getVerseId() == verseId) {
                return i;
            }
        }
        return -1;
    }

    public int findPosition(Verse verse) {
        return findPosition(verse.getChapterId(), verse.getVerseId());
    }

    public int getVersePosition(Verse verse) {
        return verse == null ? -1 : findPosition(verse);
    }

    @Override
    public int getItemCount() {
        return verses.size();
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_base_verse, parent, false);
        return new NormalVerseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        holder.bind(position, verses.get(position));
    }

    public class BaseViewHolder extends RecyclerView.ViewHolder {
        protected int position;
        protected Verse verse;

        public BaseViewHolder(View itemView) {
            super(itemView);
        }

        public void bind(int position, VerseWithBookMark verseWithBookMark) {
            this.position = position;
            this.verse = verseWithBookMark.getVerse();
        }
    }

    public class NormalVerseViewHolder extends BaseViewHolder {
        protected final View llVerseInfo;
        protected final TextView tvChapterId;
        protected final TextView tvChapterTransliteration;
        protected final TextView tvChapterVerseId;
        protected final TextView tvOriginal;
        protected final TextView tvTranslation;

        public NormalVerseViewHolder(View itemView) {
            super(itemView);
            llVerseInfo = itemView.findViewById(R.id.ll_verse_info);
            tvChapterId = itemView.findViewById(R.id.tv_chapter_id);
            tvChapterTransliteration = itemView.findViewById(R.id.tv_chapter_transliteration);
            tvChapterVerseId = itemView.findViewById(R.id.tv_chapter_verse_id);
            tvOriginal = itemView.findViewById(R.id.tv_original);
            tvTranslation = itemView.findViewById(R.id.tv_translation);
            itemView.findViewById(R.id.iv_play).setOnClickListener(v -> onPlayClicked());
        }

        @Override
        public void bind(int position, VerseWithBookMark verseWithBookMark) {
            super.bind(position, verseWithBookMark);
            tvChapterId.setText(String.valueOf(verse.getChapterId()));
            tvChapterVerseId.setText(String.format(Locale.US, "%d:%d", verse.getChapterId(), verse.getVerseId()));
            tvOriginal.setText(verse.getOriginal());
            tvTranslation.setText(verse.getTranslationEnglish());
        }

        /** The row's play button: hands the verse to the screen. */
        protected void onPlayClicked() {
            if (verseSelectedListener != null) {
                verseSelectedListener.onVerseSelected(position, verse);
            }
        }
    }
}
