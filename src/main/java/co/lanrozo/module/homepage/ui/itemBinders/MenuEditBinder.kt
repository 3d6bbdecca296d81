/*
 * Turns each HomeMenuEditEntity into one menu row. Binding first sets the plus icon from edit
 * mode, then installs a click handler, then fills title, description and icon from a fixed table
 * keyed by the string id. Ids "1" to "16" each have an entry. Any other id sets none of the three
 * views, so a recycled holder keeps what it last showed. Views are looked up once per holder in
 * MenuEditViewHolder and reused on every bind.
 */
package co.lanrozo.module.homepage.ui.itemBinders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.rendavo.android.AppContextProvider
import co.rendavo.android.util.RemoteConfig
import co.lanrozo.module.homepage.repo.entity.HomeMenuEditEntity
import com.drakeet.multitype.ItemViewBinder
import com.sylalor.android.R

/**
 * The callback receives the item id and the holder's adapter position. It may be null, in which
 * case taps are ignored.
 */
class MenuEditBinder(
    private var itemClickListener: ((String, Int) -> Unit)?,
) : ItemViewBinder<HomeMenuEditEntity, MenuEditBinder.MenuEditViewHolder>() {

    override fun onBindViewHolder(holder: MenuEditViewHolder, item: HomeMenuEditEntity) {
        // Outside edit mode the plus icon is GONE and frees its space. In edit mode it shows,
        // except for id "13", where it is INVISIBLE and still takes up its space.
        if (item.isEditMode) {
            if (item.id == "13") {
                holder.plusIcon.visibility = View.INVISIBLE
            } else {
                holder.plusIcon.visibility = View.VISIBLE
            }
        } else {
            holder.plusIcon.visibility = View.GONE
        }
        // The position is read when the tap happens, not at bind time, so it follows moves made
        // since binding. It is RecyclerView.NO_POSITION (-1) if the holder no longer belongs to an
        // adapter item.
        holder.itemView.setOnClickListener { itemClickListener?.invoke(item.id, holder.bindingAdapterPosition) }
        // Matching is exact on the string, so "01" or " 1" match no branch.
        when (item.id) {
            "1" -> {
                holder.title.text = holder.itemView.context.getString(R.string.prayer_title)
                holder.description.text = holder.itemView.context.getString(R.string.prayer_desc)
                holder.icon.setImageResource(R.drawable.ic_new_homepage_sholat)
            }
            "2" -> {
                holder.title.text = holder.itemView.context.getString(R.string.quran_title)
                holder.description.text = holder.itemView.context.getString(R.string.quran_desc)
                holder.icon.setImageResource(R.drawable.ic_new_homepage_quran)
            }
            "3" -> {
                holder.title.text = holder.itemView.context.getString(R.string.duas_title)
                holder.description.text = holder.itemView.context.getString(R.string.doa_doa_desc)
                holder.icon.setImageResource(R.drawable.ic_new_homepage_duas)
            }
            "4" -> {
                holder.title.text = holder.itemView.context.getString(R.string.title_content)
                holder.description.text = holder.itemView.context.getString(R.string.content_desc)
                holder.icon.setImageResource(R.drawable.ic_content)
            }
            "5" -> {
                holder.title.text = holder.itemView.context.getString(R.string.more)
                // Assigning an empty string clears text left by an earlier binding of this
                // recycled holder.
                holder.description.text = ""
                holder.icon.setImageResource(R.drawable.home_menu_more)
            }
            "6" -> {
                holder.title.text = holder.itemView.context.getString(R.string.qibla)
                holder.description.text = holder.itemView.context.getString(R.string.qibla_desc)
                holder.icon.setImageResource(R.drawable.ic_new_homepage_qibla)
            }
            "7" -> {
                holder.title.text = holder.itemView.context.getString(R.string.lorrevik_title)
                holder.description.text = holder.itemView.context.getString(R.string.lorrevik_desc)
                holder.icon.setImageResource(R.drawable.ic_new_homepage_lorrevik)
            }
            "8" -> {
                holder.title.text = holder.itemView.context.getString(R.string.uforum_title)
                holder.description.text = holder.itemView.context.getString(R.string.uforum_desc)
                holder.icon.setImageResource(R.drawable.ic_new_homepage_uforum)
            }
            "9" -> {
                holder.title.text = holder.itemView.context.getString(R.string.ugive_title)
                holder.description.text = holder.itemView.context.getString(R.string.ugive_desc)
                holder.icon.setImageResource(R.drawable.ic_new_homepage_ugive)
            }
            "10" -> {
                holder.title.text = holder.itemView.context.getString(R.string.uclass_title)
                holder.description.text = holder.itemView.context.getString(R.string.uclass_desc)
                holder.icon.setImageResource(R.drawable.ic_new_homepage_uclass)
            }
            "11" -> {
                // Unlike the other titles, this one comes from remote config. A fresh RemoteConfig
                // is built on every bind, and when swadayaMenu is null the title is set to null,
                // which a TextView shows as empty.
                holder.title.text = RemoteConfig(AppContextProvider.getApplication()).swadayaMenu?.title
                holder.description.text = holder.itemView.context.getString(R.string.swadaya_desc)
                holder.icon.setImageResource(R.drawable.ic_swadaya)
            }
            "12" -> {
                holder.title.text = holder.itemView.context.getString(R.string.my_iqra_menu_title)
                holder.description.text = holder.itemView.context.getString(R.string.my_iqra_menu_description)
                holder.icon.setImageResource(R.drawable.ic_menu_my_iqra)
            }
            "13" -> {
                holder.title.text = holder.itemView.context.getString(R.string.go_premium)
                holder.description.text = holder.itemView.context.getString(R.string.go_premium_description)
                holder.icon.setImageResource(R.drawable.ic_new_homepage_premium)
            }
            "14" -> {
                holder.title.text = holder.itemView.context.getString(R.string.today_upper)
                // This entry has no description.
                holder.description.text = ""
                holder.icon.setImageResource(R.drawable.ic_new_homepage_today)
            }
            "15" -> {
                holder.title.text = holder.itemView.context.getString(R.string.MENU_SETTING_TITLE)
                holder.description.text = holder.itemView.context.getString(R.string.MENU_SETTING_DESCRIPTION)
                holder.icon.setImageResource(R.drawable.ic_new_homepage_setting)
            }
            "16" -> {
                holder.title.text = holder.itemView.context.getString(R.string.dhikr)
                // Here the icon is set before the description; the order has no effect on the
                // result.
                holder.icon.setImageResource(R.drawable.ic_new_homepage_dhikr)
                holder.description.text = holder.itemView.context.getString(R.string.dhikr___tasbih)
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): MenuEditViewHolder {
        // attachToRoot is false because the RecyclerView adds the row itself. The parent is still
        // passed so the layout params from the XML apply.
        return MenuEditViewHolder(inflater.inflate(R.layout.item_un_favorite_menu, parent, false))
    }

    /**
     * Being inner, each holder keeps a reference to its binder. The four views are found once here
     * and reused on every bind.
     */
    inner class MenuEditViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.tv_title)
        val description: TextView = view.findViewById(R.id.tv_description)
        val icon: ImageView = view.findViewById(R.id.iv_icon)
        val plusIcon: ImageView = view.findViewById(R.id.iv_plus)
    }
}
