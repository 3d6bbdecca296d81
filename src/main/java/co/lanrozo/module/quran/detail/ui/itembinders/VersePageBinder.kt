/*
 * Binds QuranVersePageEntity items to rows that show a page label and pass that page number to
 * onPageSelected when tapped. Text color is fixed per binder by useWhiteText.
 */
package co.lanrozo.module.quran.detail.ui.itembinders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.rendavo.android.util.ResourceUtils
import com.drakeet.multitype.ItemViewBinder
import com.sylalor.android.R
import co.lanrozo.module.quran.detail.data.entity.QuranVersePageEntity

class VersePageBinder(
    private val onPageSelected: (Int) -> Unit,
    private val useWhiteText: Boolean
) : ItemViewBinder<QuranVersePageEntity, VersePageBinder.VersePageViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VersePageViewHolder {
        val view = inflater.inflate(R.layout.item_quran_verse_page, parent, false)
        return VersePageViewHolder(view)
    }

    override fun onBindViewHolder(holder: VersePageViewHolder, item: QuranVersePageEntity) {
        // Formats the page into the label, so page 12 shows as "Page 12".
        holder.pageView.text = "Page %s".format(item.page)
        // The lambda captures this item's page, and rebinding replaces it, so a recycled row
        // always reports the page it currently shows.
        holder.itemView.setOnClickListener { onPageSelected.invoke(item.page) }
        val txtColor = if (useWhiteText) R.color.white else R.color.black_bunker
        holder.pageView.setTextColor(ResourceUtils.getColor(txtColor))
    }

    class VersePageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val pageView: TextView = itemView.findViewById(R.id.item_verse_page)!!
    }
}
