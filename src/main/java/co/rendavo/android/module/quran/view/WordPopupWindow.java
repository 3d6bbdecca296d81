/*
 * Shows word-by-word translations in a full-width popup whose pager holds one card per word.
 * Callers fill it with showWords, or with showPlaceholders while data downloads, then switch the
 * shared adapter status with showFailed or showDownloading; each change rebuilds every page, which
 * then draws a loading, failed or word card. Word cards show the Arabic text, transliteration,
 * translation and an optional stop sign, and their play and share buttons report to the listeners
 * set on the popup. The failed card's retry button asks the hosting context to download again when
 * it implements WordTranslationDownloader.
 */
package co.rendavo.android.module.quran.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.util.Pair;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import co.rendavo.android.AppContextProvider;
import co.rendavo.android.module.quran.model.QuranSetting;
import co.rendavo.android.storage.db.entity.TranslationWord;
import co.rendavo.android.util.ResourceUtils;

import com.bravevan.quran.QuranTranslationType;
import com.sylalor.android.R;

import wordtranslation.download.WordTranslationDownloader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class WordPopupWindow extends PopupWindow {

    private final Context context;
    private final String[] stopSigns;
    private final String[] stopSignsBahasa;
    private final int[] stopSignIcons;
    private ReverseViewPager pager;
    private WordPagerAdapter adapter;
    private OnPlayWordListener playListener;
    private OnShareWordListener shareListener;
    /**
     * The content view and pager are built before the stop-sign tables are loaded; this works
     * because the adapter starts empty and no page is drawn until words are set.
     */
    public WordPopupWindow(Context context) {
        super(context);
        this.context = context;
        setContentView(createContentView());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        stopSigns = context.getResources().getStringArray(R.array.stop_signs);
        stopSignsBahasa = context.getResources().getStringArray(R.array.stop_signs_bahasa);
        // Indexed by zenbenex note id minus one, in step with both string arrays.
        stopSignIcons = new int[]{R.drawable.ic_stop_sign_0, R.drawable.ic_stop_sign_1, R.drawable.ic_stop_sign_2, R.drawable.ic_stop_sign_3, R.drawable.ic_stop_sign_4, R.drawable.ic_stop_sign_5, R.drawable.ic_stop_sign_6};
    }

    /**
     * Side padding with clipToPadding off lets neighboring pages show at the edges of the current
     * one.
     */
    private View createContentView() {
        View inflate = LayoutInflater.from(context).inflate(R.layout.layout_word_popup, null, false);
        pager = inflate.findViewById(R.id.recyclerView);
        pager.setClipToPadding(false);
        pager.setPadding(ResourceUtils.dpToPx(18.0F), 0, ResourceUtils.dpToPx(18.0F), 0);
        adapter = new WordPagerAdapter();
        pager.setAdapter(adapter);
        return inflate;
    }

    /**
     * Passes false to downloadWordTranslations; a context that does not implement
     * WordTranslationDownloader makes the retry do nothing.
     */
    private void retryDownload() {
        if (context != null && context instanceof WordTranslationDownloader){
            ((WordTranslationDownloader) context).downloadWordTranslations(false);
        }
    }

    /**
     * Order matters: the page count and the Success status are set before the words, so the
     * rebuild triggered by setWords draws word cards, and the selection is applied only once those
     * pages exist. The list passed in is sorted in place.
     */
    public void showWords(List<TranslationWord> words, int selectedPosition) {
        pager.setPageCount(words.size());
        adapter.setStatus(Status.Success);
        adapter.setWords(words);
        pager.setCurrentItemInstant(selectedPosition);

    }

    /**
     * Blank words give the pager the right page count; showWords sets Success, which
     * showDownloading then replaces so the pages draw the downloading card.
     */
    public void showPlaceholders(int count, int selectedPosition) {
        List<TranslationWord> placeholders = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            placeholders.add(new TranslationWord());
        }
        showWords(placeholders, selectedPosition);
        showDownloading();
    }

    public void addPageChangeListener(ViewPager.OnPageChangeListener listener){
        pager.addOnPageChangeListener(listener);
    }

    /**
     * Counts the current list, placeholders included.
     */
    public int getWordCount(){
        return adapter.getCount();
    }

    public void showFailed() {
        adapter.setStatus(Status.Fail);
    }

    public void showDownloading() {
        adapter.setStatus(Status.Downloading);
    }

    public void setPlayListener(OnPlayWordListener listener) {
        this.playListener = listener;
    }

    public void setShareListener(OnShareWordListener listener) {
        this.shareListener = listener;
    }

    private enum Status {
        Success,
        Fail,
        Downloading,
    }

    public interface OnShareWordListener {
        void onShare(TranslationWord word);
    }

    public interface OnPlayWordListener {
        void onPlay(TranslationWord word);
    }

    /**
     * A single adapter whose status applies to all pages at once; the view fields below are
     * overwritten by each instantiateItem call, so they refer to the page built last.
     */
    private class WordPagerAdapter extends PagerAdapter {

        private List<TranslationWord> words = new ArrayList<>();

        /**
         * Stays Downloading until showWords sets Success.
         */
        private Status status = Status.Downloading;

        private View cardView;
        private ImageView shareButton;
        private ImageView playButton;
        private TextView stopSignText;
        private ImageView stopSignIcon;
        private TextView transliterationView;
        private TextView translationView;
        private TextView originView;

        private LinearLayout stopSignLayout;
        private RelativeLayout loadingLayout;
        private TextView loadingText;
        private ImageView loadingIcon;
        private Button retryButton;

        /**
         * Keeps the caller's list and sorts it by descending id, so the word with the highest id
         * becomes page 0.
         */
        public void setWords(List<TranslationWord> words) {
            this.words = words;
            Collections.sort(this.words, new Comparator<TranslationWord>() {
                @Override
                public int compare(TranslationWord o1, TranslationWord o2) {
                    int result = o1.getId() < o2.getId() ? 1 : -1;
                    return result;
                }
            });
            notifyDataSetChanged();
        }

        public void setStatus(Status status) {
            this.status = status;
            notifyDataSetChanged();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            // A new page view is inflated for every position, since getItemPosition drops all
            // pages on each change.
            View view = LayoutInflater.from(container.getContext()).inflate(R.layout.item_translation_word, container, false);
            cardView = view.findViewById(R.id.cardView);
            shareButton = view.findViewById(R.id.iv_share);
            playButton = view.findViewById(R.id.iv_play_audio);
            stopSignText = view.findViewById(R.id.tv_stop_sign);
            stopSignIcon = view.findViewById(R.id.iv_stop_sign);
            transliterationView = view.findViewById(R.id.tv_transliteration);
            translationView = view.findViewById(R.id.tv_translation);
            originView = view.findViewById(R.id.tv_origin_text);
            stopSignLayout = view.findViewById(R.id.ll_stop_sign);


            loadingLayout = view.findViewById(R.id.rl_loading);
            loadingText = view.findViewById(R.id.tv_loading_text);
            loadingIcon = view.findViewById(R.id.iv_loading);
            retryButton = view.findViewById(R.id.btn_try_again);

            // The word is used only by the Success branch; loading and failed pages need only the
            // position to exist.
            TranslationWord word = words.get(position);

            if (status == Status.Downloading) {
                cardView.setVisibility(View.GONE);
                loadingLayout.setVisibility(View.VISIBLE);
                loadingText.setText(container.getContext().getString(R.string.downloading));
                loadingIcon.setImageResource(R.drawable.ic_word_downloading);
                retryButton.setVisibility(View.GONE);
            } else if (status == Status.Fail) {
                cardView.setVisibility(View.GONE);
                loadingLayout.setVisibility(View.VISIBLE);
                loadingText.setText(container.getContext().getString(R.string.download_failed));
                loadingIcon.setImageResource(R.drawable.ic_word_download_fail);
                retryButton.setVisibility(View.VISIBLE);
                retryButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        retryDownload();
                    }
                });
            } else {
                cardView.setVisibility(View.VISIBLE);
                loadingLayout.setVisibility(View.GONE);

                originView.setTypeface(ResourceUtils.getQuranTypeface());
                originView.setText(word.getArabic());

                transliterationView.setTypeface(ResourceUtils.getArialTypeface());
                transliterationView.setText(word.getTransliteration());

                translationView.setText(word.getCurrentTranslation());

                // A null or "0" note id means no stop sign, so the whole stop-sign row is hidden;
                // any other value is looked up in getStopSign.
                String stopStatus = word.getZenbenexNoteId();
                if (stopStatus != null && !"0".equals(stopStatus)) {
                    stopSignIcon.setVisibility(View.VISIBLE);
                    stopSignText.setVisibility(View.VISIBLE);
                    stopSignLayout.setVisibility(View.VISIBLE);

                    Pair<String, Integer> pair = getStopSign(stopStatus);
                    stopSignText.setText(pair.first);
                    stopSignIcon.setImageResource(pair.second);
                } else {
                    stopSignIcon.setVisibility(View.GONE);
                    stopSignText.setVisibility(View.GONE);
                    stopSignLayout.setVisibility(View.GONE);
                }

                // The listeners capture this page's word, so play and share act on the card that
                // was tapped rather than on the fields of the page built last.
                playButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        notifyPlay(word);
                    }
                });
                shareButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        notifyShare(word);
                    }
                });

            }
            container.addView(view);
            return view;
        }

        /**
         * Note id n reads index n - 1 of the icon table and of the text array, which is the Bahasa
         * one when the current Quran language is ID. Example: "3" gives the third text and
         * ic_stop_sign_2. With seven icons only ids 1 to 7 have an entry; a non-numeric id throws
         * NumberFormatException and one outside that range throws ArrayIndexOutOfBoundsException.
         */
        private Pair<String, Integer> getStopSign(String zenbenexNoteId) {
            Integer tid = Integer.valueOf(zenbenexNoteId);
            String text = QuranSetting.getCurrentLanguage(AppContextProvider.getApplication())==QuranTranslationType.ID? stopSignsBahasa[tid - 1] : stopSigns[tid - 1];
            Pair<String, Integer> pair = new Pair<>(text, stopSignIcons[tid - 1]);
            return pair;
        }

        private void notifyPlay(TranslationWord word) {
            if (playListener != null) {
                playListener.onPlay(word);
            }
        }

        private void notifyShare(TranslationWord word) {
            if (shareListener != null) {
                shareListener.onShare(word);
            }
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getCount() {
            return words.size();
        }

        @Override
        public void notifyDataSetChanged() {
            super.notifyDataSetChanged();
        }

        /**
         * Returning POSITION_NONE makes the pager destroy and rebuild every page on
         * notifyDataSetChanged, which is how a status change reaches pages already on screen.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        /**
         * Each page takes the pager's full inner width.
         */
        @Override
        public float getPageWidth(int position) {
            return 1f;
        }
    }
}
