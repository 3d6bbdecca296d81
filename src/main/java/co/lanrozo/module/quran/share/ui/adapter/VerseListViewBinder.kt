/*
 * Shows each verse as two checkable texts, the Arabic original in the Quran typeface and its
 * translation. One verse is selected at a time, and within it either part or both can be checked.
 * The current choice is kept in a QuranSelectedData holding the checked texts (empty when
 * unchecked), chapter id and verse id, and it goes to the callback on every change. Binding picks
 * an initial verse with only its Arabic checked, tapping another verse moves the selection and
 * keeps the other part's previous state, and tapping the selected verse toggles a part only while
 * the other part stays checked.
 */
package co.lanrozo.module.quran.share.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import base.CardViewHolder
import co.rendavo.android.util.ResourceUtils
import com.bravevan.quran.model.QuranVerse
import com.drakeet.multitype.ItemViewBinder
import com.sylalor.android.R
import kotlinx.android.synthetic.main.item_quran_list.*

class VerseListViewBinder(var initialSelection: Int = -1) :
    ItemViewBinder<QuranVerse, VerseListViewBinder.VerseViewHolder>() {

    // Receives each new QuranSelectedData, including the one produced during initial selection in
    // bind.
    private var selectionCallback: ((QuranSelectedData) -> Unit)? = null
    // -1 means no verse is selected, which lets bind choose the initial verse.
    private var selectedPosition = -1
    // Starts with both texts empty, so the first tap on a verse checks only the part that was
    // tapped.
    private var selection: QuranSelectedData? = QuranSelectedData("", "", 0, 0)

    // Checks only the Arabic part, leaves the translation empty and uses 1 for missing ids, while
    // the click handlers use 0. It calls the callback, so the callback can fire while a row is
    // being bound.
    private fun markSelected(quran: CheckedTextView, translation: CheckedTextView, position: Int, item: QuranVerse) {
        quran.isChecked = true
        selectedPosition = position
        selection = QuranSelectedData(
                quran = quran.text.toString(), translation = "", chapterId = item.chapterId ?: 1, verseId = item.verseId ?: 1)
        selection?.let {
            selectionCallback?.invoke(it)
        }
    }

    // Resets only the position; selection and visible checks stay as they are until rows are
    // rebound, and the next binds then rerun the initial selection.
    fun clearSelection() {
        selectedPosition = -1
    }

    fun setCallback(callback: (QuranSelectedData) -> Unit) {
        selectionCallback = callback
    }

    override fun onBindViewHolder(holder: VerseViewHolder, item: QuranVerse) {
        // The position is read at bind time and captured by both click listeners.
        holder.bind(item, holder.adapterPosition)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VerseViewHolder {
        val context = parent.context
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_quran_list, parent, false)

        return VerseViewHolder(context, view)
    }

    inner class VerseViewHolder(private val context: Context, itemView: View) : CardViewHolder(context, itemView) {
        internal fun bind(data: QuranVerse, position: Int) {

            tvQuran.apply {
                // Both checks are cleared first because views are recycled between verses.
                isChecked = false
                text = data.originalText
                typeface = ResourceUtils.getQuranTypeface()
            }

            tvTranslation.apply {
                isChecked = false
                text = data.translationText
            }

            // Restores the checked parts of the selected verse from the stored texts whenever that
            // row is rebound.
            if (selectedPosition == position) {
                tvQuran.isChecked = !selection?.quran.isNullOrBlank()
                tvTranslation.isChecked = !selection?.translation.isNullOrBlank()
            }

            // For example, with initialSelection 5, the row whose verseId is 5 becomes selected
            // when it is bound; with -1, row 0 does.
            if (selectedPosition == -1) {
                if (initialSelection != -1 && data.verseId == initialSelection) {
                    markSelected(tvQuran, tvTranslation, position, data)
                } else if (initialSelection == -1 && position == 0) {
                    markSelected(tvQuran, tvTranslation, position, data)
                }
            }

            // Listeners are replaced on every bind so they match this row's position and verse.
            tvQuran.setOnClickListener { onQuranClick(position, this@VerseListViewBinder, tvQuran, tvTranslation, data, it) }
            tvTranslation.setOnClickListener { onTranslationClick(position, this@VerseListViewBinder, tvTranslation, tvQuran, data, it) }
        }

        /**
         * Tapping the Arabic of a new verse always checks it; tapping the Arabic of the selected
         * verse toggles it.
         */
        private fun onQuranClick(
                position: Int,
                listViewBinder: VerseListViewBinder,
                quran: CheckedTextView,
                translation: CheckedTextView,
                data: QuranVerse,
                it: View?
        ) {
            // Check if the position is the same as in past
            if (position != listViewBinder.selectedPosition) {

                // Set quran checked
                quran.isChecked = true

                // Set translation checked if needed
                var translationText = ""
                // Keeps the previous translation choice, so if both parts were checked before, the
                // new verse starts with both checked.
                if (!listViewBinder.selection?.translation.isNullOrBlank()) {
                    translation.isChecked = true
                    translationText = translation.text.toString()
                }

                // Notify changes to past selected position to move highlight from old selected position
                listViewBinder.adapter.notifyItemChanged(listViewBinder.selectedPosition)

                // Set selected position
                listViewBinder.selectedPosition = position

                // Set selection object
                listViewBinder.selection = QuranSelectedData(quran.text.toString(), translationText, data.chapterId
                        ?: 0, data.verseId ?: 0)

                // Notify the caller
                listViewBinder.selection?.let { listViewBinder.selectionCallback?.invoke(it) }

            } else {
                // Ignored when the translation is unchecked, so the Arabic can't be cleared and
                // leave nothing checked.
                if (!translation.isChecked) {
                    return
                }

                // Toggle selection
                quran.toggle()

                // Set the selection state
                listViewBinder.selection = if (quran.isChecked) {
                    // Both parts checked: both texts are sent.
                    QuranSelectedData(quran.text.toString(), translation.text.toString(), data.chapterId
                            ?: 0, data.verseId ?: 0)
                } else {
                    // Arabic cleared: only the translation text is sent, with an empty Arabic
                    // field.
                    QuranSelectedData("", translation.text.toString(), data.chapterId
                            ?: 0, data.verseId ?: 0)
                }

                // Notify the caller
                listViewBinder.selection?.let { listViewBinder.selectionCallback?.invoke(it) }
            }
        }

        /**
         * Mirrors onQuranClick with the roles of the two parts swapped.
         */
        private fun onTranslationClick(
                position: Int,
                listViewBinder: VerseListViewBinder,
                translation: CheckedTextView,
                quran: CheckedTextView,
                data: QuranVerse,
                it: View?
        ) {
            // Check if the position is the same as in past
            if (position != listViewBinder.selectedPosition) {

                // Set translation checked
                translation.isChecked = true

                // Set quran text as checked if needed
                var quranText = ""
                // Keeps the previous Arabic choice when moving the selection to this verse.
                if (!listViewBinder.selection?.quran.isNullOrBlank()) {
                    quran.isChecked = true
                    quranText = quran.text.toString()
                }

                // Notify changes to past selected position to move highlight from old selected position
                listViewBinder.adapter.notifyItemChanged(listViewBinder.selectedPosition)

                // Set selected position
                listViewBinder.selectedPosition = position

                // Set selection object
                listViewBinder.selection = QuranSelectedData(quranText, translation.text.toString(), data.chapterId
                        ?: 0, data.verseId ?: 0)

                // Notify the caller
                listViewBinder.selection?.let { listViewBinder.selectionCallback?.invoke(it) }

            } else {
                // Ignored when the Arabic is unchecked, so at least one part stays checked; for
                // example, with both checked, one tap clears the translation and a second tap
                // restores it.
                if (!quran.isChecked) {
                    return
                }
                // Toggle selection
                translation.toggle()

                // Set the selection state
                listViewBinder.selection = if (translation.isChecked) {
                    // Both parts checked: both texts are sent.
                    QuranSelectedData(
                            quran.text.toString(), translation.text.toString(), data.chapterId
                            ?: 0, data.verseId ?: 0
                    )
                } else {
                    // Translation cleared: only the Arabic text is sent.
                    QuranSelectedData(
                            quran.text.toString(), "", data.chapterId
                            ?: 0, data.verseId ?: 0
                    )
                }

                // Notify the caller
                listViewBinder.selection?.let { listViewBinder.selectionCallback?.invoke(it) }
            }
        }
    }
}
