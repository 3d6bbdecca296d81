/*
 * Binds the verse entries of a Quran topic list into RecyclerView rows for the multitype library.
 * Each bind fills in the chapter name, a chapter:verse label and the Arabic text, coloured by the
 * zenbenex ranges that ZenbenexMapper supplies. The transliteration and translation lines show
 * only when their QuranSetting flag is on and the text is non-empty. Bookmark, play and share
 * clicks go to the constructor callbacks, and the bookmark state is also written back into the
 * entity.
 */
package app.quran.topic

import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.account.AccountManager
import app.zenbenex.ZenbenexMapper
import co.rendavo.android.AppContextProvider
import co.rendavo.android.analytics.OracleAnalytics
import co.rendavo.android.module.quran.model.QuranSetting
import co.rendavo.android.util.ResourceUtils
import co.lanrozo.module.quran.disovery.topic.data.QuranTopicListEntity
import com.bravevan.quran.QuranEdition
import com.bravevan.quran.manager.UmmaQuranManager
import com.drakeet.multitype.ItemViewBinder
import com.sylalor.android.R
import com.sylalor.android.analytics.dataanalytics.model.LogObject
import com.sylalor.android.analytics.dataanalytics.model.SC

/**
 * Adapter to show a list of topic list(verses) data.
 */
class QuranTopicAdapter(
    private val accountRepo: AccountManager,
    private var onPlayClicked: (Int, QuranTopicListEntity) -> Unit,
    private val onBookMarkClick: (Int, Int, Boolean) -> Unit,
    private val onShareClick: (QuranTopicListEntity) -> Unit
) :
    ItemViewBinder<QuranTopicListEntity, QuranTopicAdapter.TopicViewHolder>() {
    /**
     * Writes the verse into originalView. The Uthmani edition uses the pre-marked zenbenex text,
     * and any other edition scans the plain text for zenbenex ranges.
     */
    private fun applyZenbenexText(holder: TopicViewHolder, topic: QuranTopicListEntity) {
        // The edition is read on every bind, so rows bound after an edition change take the other
        // branch.
        if (UmmaQuranManager.getEdition() == QuranEdition.UTHMANI) {
            // Without pre-marked zenbenex text the verse is shown uncoloured, so an empty field
            // never leaves the view blank.
            if (topic.zenbenexUthmaniOriginal.isNullOrEmpty()) {
                holder.originalView.text = topic.original
                return
            }
            val spannableStringBuilder = SpannableStringBuilder()
            // Segments are appended in order, and a colour of -1 marks text that gets no span.
            val segments = ZenbenexMapper.parseSegments(topic.zenbenexUthmaniOriginal)
            for (segment in segments) {
                if (segment.text.isNullOrEmpty()) {
                    continue
                }
                // start is the builder length before the append, so the span covers just this
                // segment; for example, after "ab" a segment "cde" spans 2 to 5.
                val start = spannableStringBuilder.length
                spannableStringBuilder.append(segment.text)
                if (segment.color != -1) {
                    val span = ForegroundColorSpan(segment.color)
                    spannableStringBuilder.setSpan(span, start, start + segment.text!!.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            holder.originalView.text = spannableStringBuilder
        } else {
            //set Zenbenex text
            val spannableString = SpannableString(topic.original)
            // Each result carries start and end offsets into topic.original, which the spans use
            // directly, and a colour string; Color.parseColor throws IllegalArgumentException if
            // it cannot parse that string.
            val tajweeds = ZenbenexMapper.findZenbenex(topic.original)
            for (zenbenex in tajweeds) {
                spannableString.setSpan(
                    ForegroundColorSpan(Color.parseColor(zenbenex.zenbenexDetail.zenbenexColor)),
                    zenbenex.start, zenbenex.end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            holder.originalView.text = spannableString
        }
    }

    override fun onBindViewHolder(holder: TopicViewHolder, topic: QuranTopicListEntity) {
        // set Chapter
        holder.chapterView.text = topic.chapterName

        // set Original
        applyZenbenexText(holder, topic)
        holder.originalView.typeface = ResourceUtils.getQuranTypeface()

        // For chapter 2, verse 255 this reads "2:255", the same form the play click logs as the
        // analytics target.
        holder.chapterVerseView.text = "${topic.chapterId}:${topic.verseId}"

        //set Translation with symbol
        if (QuranSetting.isTransliterationEnabled(AppContextProvider.getAppContext()) && topic.transliteration.isNotEmpty()) {
            holder.translationWithSymbolView.visibility = View.VISIBLE
            holder.translationWithSymbolView.text = topic.transliteration
            holder.translationWithSymbolView.typeface = ResourceUtils.getTransliterationTypeface()
        } else {
            holder.translationWithSymbolView.visibility = View.GONE
        }

        //set Translation
        if (QuranSetting.isTranslationEnabled(AppContextProvider.getAppContext()) && topic.translation.isNotEmpty()) {
            holder.translationView.visibility = View.VISIBLE
            holder.translationView.text = topic.translation
        } else {
            holder.translationView.visibility = View.GONE
        }

        // show bookmark status
        holder.bookmarkView.isSelected = topic.isBookmark
        // The listener is replaced on each bind and captures this topic, so a click on a recycled
        // row acts on the entity bound to it now.
        holder.bookmarkView.setOnClickListener {
            // The view's selected state is flipped first and then copied into the entity, so a
            // later rebind of the same entity shows the new state; the callback gets the chapter
            // id, verse id and new flag.
            holder.bookmarkView.isSelected = !holder.bookmarkView.isSelected
            topic.isBookmark = holder.bookmarkView.isSelected
            onBookMarkClick.invoke(topic.chapterId, topic.verseId, topic.isBookmark)
        }

        // play
        holder.playView.setOnClickListener {
            OracleAnalytics.getInstance().addLog(
                LogObject.newBuilder()
                    .behaviour(SC.BEHAVIOUR.CLICK)
                    .location(SC.LOCATION.QURAN_VERSE_VIEW_PAGE_PLAY_THIS_VERSE)
                    .target(SC.TARGET_TYPE.VERSE_ID, "${topic.chapterId}:${topic.verseId}")
                    .build()
            )
            // adapterPosition is read at click time rather than bind time, so it reflects moves
            // since binding, and it can be RecyclerView.NO_POSITION (-1) while the row is being
            // removed.
            onPlayClicked.invoke(holder.adapterPosition, topic)
        }

        // share
        holder.shareView.setOnClickListener {
            onShareClick.invoke(topic)
        }
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): TopicViewHolder {
        val rootView = inflater.inflate(R.layout.item_quran_topic_list, parent, false)
        return TopicViewHolder(rootView)
    }

    class TopicViewHolder constructor(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        /**
         * Each lookup uses !!, so a layout missing any of these ids throws when the holder is
         * created.
         */
        val chapterView: TextView = itemView.findViewById(R.id.tvChapter)!!
        val originalView: TextView = itemView.findViewById(R.id.tvOriginal)!!
        val translationWithSymbolView: TextView = itemView.findViewById(R.id.tvTranslationWithSymbol)!!
        val translationView: TextView = itemView.findViewById(R.id.tvTranslation)!!
        val playView: ImageView = itemView.findViewById(R.id.imgPlay)!!
        val bookmarkView: ImageView = itemView.findViewById(R.id.ivBookmark)!!
        val shareView: ImageView = itemView.findViewById(R.id.ivShare)!!
        val chapterVerseView: TextView = itemView.findViewById(R.id.tvChapterVerse)!!

        init {
            // onBindViewHolder replaces this typeface with the transliteration typeface whenever
            // it shows translationWithSymbolView.
            originalView.typeface = ResourceUtils.getQuranTypeface()
            translationWithSymbolView.typeface = ResourceUtils.getQuranTypeface()
        }
    }
}
