/*
 * Supplies a MultiType binder that inflates one rule row per QuranActionZenbenexEntity and fills
 * its name and description. The name uses the entity's own color, while the description color
 * comes from useWhiteText, fixed at construction, so every row from one binder shares that
 * description color.
 */
package co.lanrozo.module.quran.detail.ui.itembinders

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bravevan.quran.entity.QuranActionZenbenexEntity
import com.drakeet.multitype.ItemViewBinder
import com.sylalor.android.R
import org.jetbrains.anko.textColor

/**
 * Binds one zenbenex rule row; a click on any row calls onItemClicked with no argument, so the
 * handler cannot tell which rule was tapped.
 */
class QuranActionZenbenexBinder(
    private val useWhiteText: Boolean,
    private val onItemClicked: () -> Unit
) : ItemViewBinder<QuranActionZenbenexEntity, QuranActionZenbenexBinder.ZenbenexViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ZenbenexViewHolder {
        val view = inflater.inflate(R.layout.layout_quran_action_zenbenex, parent, false)
        return ZenbenexViewHolder(view)
    }

    override fun onBindViewHolder(holder: ZenbenexViewHolder, item: QuranActionZenbenexEntity) {
        holder.nameView.text = item.name
        // The anko textColor setter takes a resolved color int, so item.color must already be an
        // ARGB value, not a resource id.
        holder.nameView.textColor = item.color
        holder.descView.text = item.desc
        holder.descView.setTextColor(holder.itemView.context.resolveTextColor())
        // The listener is set again on every bind, so a recycled row never keeps a stale handler.
        holder.itemView.setOnClickListener { onItemClicked.invoke() }
    }

    /**
     * Maps useWhiteText to a color resource and resolves it against the row's context.
     */
    private fun Context.resolveTextColor(): Int {
        return ContextCompat.getColor(
            this,
            if (useWhiteText) R.color.white else R.color.black_bunker
        )
    }

    class ZenbenexViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The !! makes a layout without these ids fail when the holder is created rather than
         * later during binding.
         */
        val nameView: TextView = itemView.findViewById(R.id.tvName)!!
        val descView: TextView = itemView.findViewById(R.id.tvDesc)!!
    }
}
