package co.lanrozo.module.quran.detail.ui.view

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import androidx.core.content.ContextCompat
import com.bravevan.quran.model.QuranChapterVerse
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.sylalor.android.R

/**
 * "Go to verse" sheet of the list mode: the surahs on one side, the verses of the chosen surah on
 * the other. Picking a surah reports it (and lists its verses), picking a verse reports its
 * 1-based number; the close button and the dismissal are reported too. [chapterId] and
 * [verseIndex] (0-based) are the position shown first.
 */
class VerseJumpBottomSheet(
    private val chapters: List<QuranChapterVerse>,
    private var chapterId: Int?,
    private val verseIndex: Int,
    private val listener: VerseJumpListener,
    private val isDarkMode: Boolean
) : BottomSheetDialogFragment() {

    interface VerseJumpListener {
        fun onCloseClick()
        fun onChapterSelected(chapterId: Int)
        fun onVerseSelected(verseId: Int)
        fun onDismiss()
    }

    private lateinit var verseList: ListView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val textColor = ContextCompat.getColor(context, if (isDarkMode) R.color.white else R.color.black_bunker)
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(ContextCompat.getColor(context, if (isDarkMode) R.color.black_dark_mode else R.color.white))
        }
        val close = ImageView(context).apply {
            setImageResource(if (isDarkMode) R.drawable.ic_close_mushaf_white else R.drawable.ic_close_mushaf)
            setOnClickListener { listener.onCloseClick() }
        }
        root.addView(close, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.END
        })
        val lists = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
        val chapterList = ListView(context)
        verseList = ListView(context)
        lists.addView(chapterList, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 2f))
        lists.addView(verseList, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f))
        root.addView(lists, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))

        chapterList.adapter = textAdapter(chapters.map { "${it.chapterId}. ${it.transliteration ?: ""}" }, textColor)
        chapterList.setOnItemClickListener { _, _, position, _ ->
            val chapter = chapters[position].chapterId
            chapterId = chapter
            showVerses(chapter, textColor)
            listener.onChapterSelected(chapter)
        }
        verseList.setOnItemClickListener { _, _, position, _ ->
            listener.onVerseSelected(position + 1)
        }

        val start = chapters.indexOfFirst { it.chapterId == chapterId }
        if (start >= 0) {
            chapterList.setSelection(start)
            showVerses(chapters[start].chapterId, textColor)
            verseList.setSelection(verseIndex.coerceAtLeast(0))
        }
        return root
    }

    private fun showVerses(chapter: Int, textColor: Int) {
        val count = chapters.firstOrNull { it.chapterId == chapter }?.verseCount ?: 0
        verseList.adapter = textAdapter((1..count).map { it.toString() }, textColor)
    }

    private fun textAdapter(items: List<String>, textColor: Int) =
        object : ArrayAdapter<String>(requireContext(), android.R.layout.simple_list_item_1, items) {
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
                super.getView(position, convertView, parent).also {
                    (it as? android.widget.TextView)?.setTextColor(textColor)
                }
        }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener.onDismiss()
    }
}
