/*
 * Resets one recommended-video row. The cover is shown, and the matching item is marked played,
 * reported through onVideoPlay and redrawn, all using the holder's current adapter position.
 */
package co.lanrozo.module.homepage.video.ui.itembinders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import co.lanrozo.module.homepage.video.data.model.VideoDetailEntity
import databinding.ItemRecommendVideoBinding
import app.databinding2.HashTagViewHolder

internal class RecommendVideoBinderInitVideoPlayerClosure1x1(private val thisApply: ItemRecommendVideoBinding, private val holder: HashTagViewHolder, private val binder: RecommendVideoBinder) : () -> Unit {
    override fun invoke() {
        thisApply.cover.visibility = View.VISIBLE
        val adapterPosition = holder.adapterPosition
        // NO_POSITION (-1) means the holder is no longer tied to an item, so the list is not
        // indexed and nothing is notified.
        if (adapterPosition != RecyclerView.NO_POSITION) {
            (binder.adapterItems[adapterPosition] as VideoDetailEntity).played = true
            (binder.adapterItems[adapterPosition] as VideoDetailEntity).playing = false
            binder.onVideoPlay?.invoke(adapterPosition)
            binder.updatePlayState(true, holder.binding as ItemRecommendVideoBinding)
            binder.adapter.notifyItemChanged(adapterPosition)
        }
    }
}
