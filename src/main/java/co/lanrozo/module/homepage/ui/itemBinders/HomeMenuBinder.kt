/*
 * Renders home menu shortcuts in a multi-type RecyclerView list, choosing a label and icon from
 * each entry's string id. onCreateViewHolder inflates the row and caches its title and icon views.
 * onBindViewHolder maps the id to resources and installs a click handler that reports the id to
 * the callback given at construction, leaving the reaction to the caller. One entry takes its
 * label from remote configuration instead of string resources.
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
import co.lanrozo.module.homepage.repo.entity.HomeMenuEntity
import com.drakeet.multitype.ItemViewBinder
import com.sylalor.android.R

/**
 * The callback receives the tapped entry's id and may be null, in which case taps do nothing.
 */
class HomeMenuBinder(
    private var itemClickListener: ((String?) -> Unit)?
) : ItemViewBinder<HomeMenuEntity, HomeMenuBinder.HomeMenuViewHolder>() {

    /**
     * Holds the two views found once at creation so that every bind reuses them.
     */
    inner class HomeMenuViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title = view.findViewById<TextView>(R.id.tv_title)
        val icon = view.findViewById<ImageView>(R.id.iv_icon)
    }

    override fun onBindViewHolder(holder: HomeMenuViewHolder, item: HomeMenuEntity) {
        // Ids are matched as exact strings, and only the fourteen values below are handled. Any
        // other id, such as "13" or "15", sets neither the title nor the icon, so a recycled row
        // keeps whatever it showed before.
        when (item.id) {
            "1" -> {
                // Text comes from the row's own context, so it follows that context's resources
                // and configuration.
                holder.title.text = holder.itemView.context.getString(R.string.prayer_title)
                holder.icon.setImageResource(R.drawable.ic_new_homepage_sholat)
            }
            "2" -> {
                holder.title.text = holder.itemView.context.getString(R.string.quran_title)
                holder.icon.setImageResource(R.drawable.ic_new_homepage_quran)
            }
            "3" -> {
                holder.title.text = holder.itemView.context.getString(R.string.duas_title)
                holder.icon.setImageResource(R.drawable.ic_new_homepage_duas)
            }
            "4" -> {
                holder.title.text = holder.itemView.context.getString(R.string.title_content)
                holder.icon.setImageResource(R.drawable.ic_content)
            }
            "5" -> {
                holder.title.text = holder.itemView.context.getString(R.string.more)
                holder.icon.setImageResource(R.drawable.home_menu_more)
            }
            "6" -> {
                holder.title.text = holder.itemView.context.getString(R.string.qibla)
                holder.icon.setImageResource(R.drawable.ic_new_homepage_qibla)
            }
            "7" -> {
                holder.title.text = holder.itemView.context.getString(R.string.lorrevik)
                holder.icon.setImageResource(R.drawable.ic_new_homepage_lorrevik)
            }
            "8" -> {
                holder.title.text = holder.itemView.context.getString(R.string.uforum_menu_title)
                holder.icon.setImageResource(R.drawable.ic_new_homepage_uforum)
            }
            "9" -> {
                holder.title.text = holder.itemView.context.getString(R.string.ugive_menu_title)
                holder.icon.setImageResource(R.drawable.ic_new_homepage_ugive)
            }
            "10" -> {
                holder.title.text = holder.itemView.context.getString(R.string.uclass_title)
                holder.icon.setImageResource(R.drawable.ic_new_homepage_uclass)
            }
            "11" -> {
                // A new RemoteConfig is built from the application context on each bind; if it
                // holds no swadaya menu, the title becomes null and shows as empty.
                holder.title.text = RemoteConfig(AppContextProvider.getApplication()).swadayaMenu?.title
                holder.icon.setImageResource(R.drawable.ic_swadaya)
            }
            "12" -> {
                holder.title.text = holder.itemView.context.getString(R.string.my_iqra_menu_title)
                holder.icon.setImageResource(R.drawable.ic_menu_my_iqra)
            }
            "14"->{
                holder.title.text = holder.itemView.context.getString(R.string.today_upper)
                holder.icon.setImageResource(R.drawable.ic_new_homepage_today)
            }
            "16"->{
                holder.title.text = holder.itemView.context.getString(R.string.dhikr)
                holder.icon.setImageResource(R.drawable.ic_new_homepage_dhikr)
            }
        }
        // The listener is replaced on every bind, so it captures the item this holder currently
        // shows.
        holder.itemView.setOnClickListener {
            itemClickListener?.invoke(item.id)
        }
    }

    /**
     * Rows are inflated without attaching to the parent, because RecyclerView attaches them
     * itself.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): HomeMenuViewHolder {
        return HomeMenuViewHolder(
            inflater.inflate(
                R.layout.item_home_menu_bottom,
                parent,
                false
            )
        )
    }
}
