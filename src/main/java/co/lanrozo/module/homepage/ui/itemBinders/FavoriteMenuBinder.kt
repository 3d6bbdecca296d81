/*
 * Binds one home-menu shortcut entry into a grid cell for a MultiType adapter. onCreateViewHolder
 * inflates the cell and caches its three views. onBindViewHolder sets the remove badge's
 * visibility from the entry's edit flag, attaches the click callback, and picks the title and icon
 * by the entry's id string. Beyond the optional click callback the binder keeps no state, and the
 * only data it changes is isEditMode on the entry with id "14".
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
 * listener receives the clicked entry's id and its adapter position; when it is null, tapping a
 * cell does nothing.
 */
class FavoriteMenuBinder(private var listener: ((String, Int) -> Unit)?) :
    ItemViewBinder<HomeMenuEditEntity, FavoriteMenuBinder.FavoriteMenuViewHolder>() {

    override fun onBindViewHolder(holder: FavoriteMenuViewHolder, item: HomeMenuEditEntity) {
        // Visibility is set in both branches because holders are recycled, so a badge state left
        // by one entry must not carry over to the next.
        if (item.isEditMode) {
            holder.minusImage.visibility = View.VISIBLE
        } else {
            holder.minusImage.visibility = View.GONE
        }

        // Runs after the edit-mode check so it overrides it: entry "14" never shows the minus
        // badge, and its isEditMode is written to true on the entity itself, so that flag stays
        // true for any later reader of the same object.
        if (item.id == "14") {
            item.isEditMode = true
            holder.minusImage.visibility = View.GONE
        }

        holder.itemView.setOnClickListener {
            // The position is read when the tap happens, not at bind time, so it follows later
            // moves; RecyclerView reports NO_POSITION (-1) if the holder is no longer bound.
            listener?.invoke(item.id, holder.bindingAdapterPosition)
        }

        // Ids are matched as exact strings; an id outside these branches sets neither the title
        // nor the icon.
        when (item.id) {
            "1" -> {
                holder.titleText.text = holder.itemView.context.getString(R.string.prayer_title)
                holder.iconImage.setImageResource(R.drawable.ic_new_homepage_sholat)
            }
            "2" -> {
                holder.titleText.text = holder.itemView.context.getString(R.string.quran_title)
                holder.iconImage.setImageResource(R.drawable.ic_new_homepage_quran)
            }
            "3" -> {
                holder.titleText.text = holder.itemView.context.getString(R.string.duas_title)
                holder.iconImage.setImageResource(R.drawable.ic_new_homepage_duas)
            }
            "4" -> {
                holder.titleText.text = holder.itemView.context.getString(R.string.title_content)
                holder.iconImage.setImageResource(R.drawable.ic_content)
            }
            "5" -> {
                holder.titleText.text = holder.itemView.context.getString(R.string.more)
                holder.iconImage.setImageResource(R.drawable.home_menu_more)
            }
            "6" -> {
                holder.titleText.text = holder.itemView.context.getString(R.string.qibla)
                holder.iconImage.setImageResource(R.drawable.ic_new_homepage_qibla)
            }
            "7" -> {
                holder.titleText.text = holder.itemView.context.getString(R.string.lorrevik)
                holder.iconImage.setImageResource(R.drawable.ic_new_homepage_lorrevik)
            }
            "8" -> {
                holder.titleText.text = holder.itemView.context.getString(R.string.uforum_menu_title)
                holder.iconImage.setImageResource(R.drawable.ic_new_homepage_uforum)
            }
            "9" -> {
                holder.titleText.text = holder.itemView.context.getString(R.string.ugive_menu_title)
                holder.iconImage.setImageResource(R.drawable.ic_new_homepage_ugive)
            }
            "10" -> {
                holder.titleText.text = holder.itemView.context.getString(R.string.uclass_title)
                holder.iconImage.setImageResource(R.drawable.ic_new_homepage_uclass)
            }
            "11" -> {
                // Entry "11" takes its title from remote config rather than from string resources;
                // if getSwadayaMenu() returns null, the title text is set to null and shows empty.
                val swadayaConfig = RemoteConfig(AppContextProvider.getApplication())
                holder.titleText.text = swadayaConfig.getSwadayaMenu()?.title
                holder.iconImage.setImageResource(R.drawable.ic_swadaya)
            }

            "12" -> {
                holder.titleText.text = holder.itemView.context.getString(R.string.my_iqra_menu_title)
                holder.iconImage.setImageResource(R.drawable.ic_menu_my_iqra)
            }

            "14" -> {
                holder.titleText.text = holder.itemView.context.getString(R.string.today_upper)
                holder.iconImage.setImageResource(R.drawable.ic_new_homepage_today)
            }

            "16" -> {
                holder.titleText.text = holder.itemView.context.getString(R.string.dhikr)
                holder.iconImage.setImageResource(R.drawable.ic_new_homepage_dhikr)
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): FavoriteMenuViewHolder {
        val root = inflater.inflate(R.layout.item_favorite_menu, parent, false)
        return FavoriteMenuViewHolder(root)
    }

    /**
     * Looks the views up once per holder so that binds do not repeat findViewById.
     */
    inner class FavoriteMenuViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val titleText = view.findViewById<TextView>(R.id.tv_title)
        val iconImage = view.findViewById<ImageView>(R.id.iv_icon)
        val minusImage = view.findViewById<ImageView>(R.id.iv_minus)
    }
}
