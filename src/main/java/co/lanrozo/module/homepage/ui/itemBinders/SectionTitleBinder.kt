/*
 * Renders a section header row from SectionHeaderModel, setting the title and description text and
 * routing taps on the whole section layout to one constructor callback.
 */
package co.lanrozo.module.homepage.ui.itemBinders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.sylalor.android.R

class SectionTitleBinder(private val onClickCallback: () -> Unit) : ItemViewBinder<SectionHeaderModel, SectionTitleBinder.SectionTitleViewHolder>() {

    inner class SectionTitleViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val titleView = view.findViewById<TextView>(R.id.txtTitle)
        val descriptionView = view.findViewById<TextView>(R.id.txtDescription)
        val layout = view.findViewById<ConstraintLayout>(R.id.layoutSection)
    }

    override fun onBindViewHolder(holder: SectionTitleViewHolder, item: SectionHeaderModel) {
        // A null title or subtitle shows as empty text.
        holder.titleView.text = item.title
        holder.descriptionView.text = item.subtitle
        // The callback takes no arguments, so every header bound by this binder triggers the same
        // action, whichever item was tapped.
        holder.layout.setOnClickListener {
            onClickCallback()
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): SectionTitleViewHolder {
        val view = inflater.inflate(R.layout.item_content_section_title, parent, false)
        return SectionTitleViewHolder(view)
    }
}
