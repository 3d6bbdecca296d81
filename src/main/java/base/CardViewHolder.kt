package base

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.extensions.LayoutContainer

/**
 * Holder of the Quran share lists: its item view is the container in which the rows' synthetic
 * view accessors look their views up.
 */
abstract class CardViewHolder(context: Context, itemView: View) :
    RecyclerView.ViewHolder(itemView), LayoutContainer {

    override val containerView: View
        get() = itemView
}
