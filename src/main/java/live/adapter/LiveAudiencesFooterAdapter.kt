/*
 * Supplies a fixed footer row for the audience list by inflating item_live_user_footer for each
 * LiveAudiencesFooterEntity.
 */
package live.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.lanrozo.module.live.stream.data.entity.LiveAudiencesFooterEntity
import com.drakeet.multitype.ItemViewBinder
import com.sylalor.android.R

class LiveAudiencesFooterAdapter() :
    ItemViewBinder<LiveAudiencesFooterEntity, LiveAudiencesFooterAdapter.LiveAudiencesFooterViewHolder>() {
    /**
     * Nothing to set here, because the footer layout takes no data from the item, so a recycled
     * holder is shown as it is.
     */
    override fun onBindViewHolder(
        holder: LiveAudiencesFooterViewHolder,
        item: LiveAudiencesFooterEntity
    ) {
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): LiveAudiencesFooterViewHolder {
        return LiveAudiencesFooterViewHolder(
            inflater.inflate(R.layout.item_live_user_footer, parent, false)
        )
    }

    /**
     * A plain holder that only wraps the inflated view, with no binding or fields of its own.
     */
    inner class LiveAudiencesFooterViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
