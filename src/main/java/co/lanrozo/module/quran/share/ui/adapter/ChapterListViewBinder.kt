/*
 * Lists chapters as checkable rows labelled with their 1-based position and transliteration,
 * keeping one selected position. While nothing is selected, binding marks either the chapter whose
 * id equals initialChapterId or, if no id was given, row 0; this does not call the callback.
 * Tapping another row checks it, asks the adapter to rebind the old row so it clears, stores the
 * new position and calls the callback.
 */
package co.lanrozo.module.quran.share.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import base.CardViewHolder
import com.bravevan.quran.model.QuranChapter
import com.drakeet.multitype.ItemViewBinder
import com.sylalor.android.R
import kotlinx.android.synthetic.main.item_quran_chapter_list.*

class ChapterListViewBinder(private val initialChapterId: Int = -1) :
    ItemViewBinder<QuranChapter, ChapterListViewBinder.ChapterViewHolder>() {

    // The Boolean passed to the callback is always true in the code shown here.
    private var selectionCallback: ((QuranChapter, Boolean) -> Unit)? = null

    // -1 means nothing is selected yet and enables the initial-selection step in bind.
    private var selectedPosition = -1

    // Records the selection silently; it does not call selectionCallback.
    private fun CheckedTextView.markSelected(position: Int, item: QuranChapter) {
        isChecked = true
        selectedPosition = position
    }
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ChapterViewHolder {
        val context = parent.context
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_quran_chapter_list, parent, false)

        return ChapterViewHolder(context, view)
    }

    override fun onBindViewHolder(holder: ChapterViewHolder, item: QuranChapter) {
        // The position comes from the holder at bind time and is captured by the click listener
        // below.
        holder.bind(item, holder.adapterPosition)
    }

    fun setCallback(callback: (QuranChapter, Boolean) -> Unit) {
        selectionCallback = callback
    }

    inner class ChapterViewHolder(context: Context, itemView: View) : CardViewHolder(context, itemView) {
        internal fun bind(data: QuranChapter, position: Int) {
            tvChapter.apply {
                // Reset first because recycled views can still carry the check from the row they
                // showed before.
                isChecked = false
                // For example, position 4 is labelled "5 " followed by the transliteration.
                text = "${position + 1} ${data.transliteration}"

                if (position == selectedPosition) {
                    isChecked = true
                }

                // Runs only until some row is marked. If the chapter matching initialChapterId is
                // never bound, for example because it is off screen, nothing is selected.
                if (selectedPosition == -1) {
                    if (initialChapterId != -1 && data.chapterId == initialChapterId) {
                        markSelected(position, data)
                    } else if (initialChapterId == -1 && position == 0) {
                        markSelected(position, data)
                    }
                }
                // Captures this bind's position; a later rebind replaces the listener.
                itemView.setOnClickListener { onItemClick(this, position, this@ChapterListViewBinder, data, it) }
            }
        }
    }

    private fun onItemClick(
            view: CheckedTextView,
            position: Int,
            listViewBinder: ChapterListViewBinder,
            data: QuranChapter,
            it: View?
    ) {
        // The tapped row is checked at once, even when it is already the selected row.
        view.isChecked = true

        if (position != listViewBinder.selectedPosition) {

            // Must run before selectedPosition is updated so the old index is still known. When
            // the old row is rebound, its position no longer matches the new selectedPosition, so
            // bind leaves it unchecked.
            listViewBinder.adapter.notifyItemChanged(listViewBinder.selectedPosition)

            // Set selected position
            listViewBinder.selectedPosition = position

            // Notify the caller
            listViewBinder.selectionCallback?.invoke(data, true)
        }
    }
}
