/*
 * Renders one notification row. bind fills the avatar, title, subtitle and formatted time from a
 * NotifyItemEntity, toggles the divider and the unread marker, and routes a row click to the
 * listener the adapter passed in. The child views are looked up once in the constructor and reused
 * on every rebind, so bind sets each visibility explicitly.
 */
package notify

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.BinaryCallback
import co.rendavo.android.module.notify.data.NotifyItemEntity
import co.rendavo.android.util.ImageLoader
import co.rendavo.android.util.StringUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.sylalor.android.R
import org.jetbrains.anko.attempt

class NotifyViewHolder(itemView: View, private var listener: BinaryCallback<in Int, in NotifyItemEntity, Unit>?) : RecyclerView.ViewHolder(itemView) {

    private val divider = itemView.findViewById<View>(R.id.mDivider)
    private val portrait = itemView.findViewById<ImageView>(R.id.mIvPortrait)
    private val pointer = itemView.findViewById<View>(R.id.mNotifyPointer)
    private val titleView = itemView.findViewById<TextView>(R.id.mTvQuestionTitle)
    private val captionView = itemView.findViewById<TextView>(R.id.mTvQuestionCaption)
    private val timeView = itemView.findViewById<TextView>(R.id.mTvPublishTime)

    fun bind(position: Int, data: NotifyItemEntity) {

        // Both branches are needed because a recycled view keeps whatever visibility its previous
        // binding left.
        if (position == 0) {
            divider.visibility = View.GONE
        } else {
            divider.visibility = View.VISIBLE
        }

        val url = data.show_avatar_url

        // Avatar loading errors are caught and ignored
        portrait.attempt {
            // Glide is scoped to the ImageView itself, and the same drawable is used while loading
            // and after a failed load.
            Glide.with(this)
                .asBitmap()
                .load(url)
                .apply(ImageLoader.avatarOptions())
                .apply(RequestOptions().placeholder(R.mipmap.ic_portrait_holder).error(R.mipmap.ic_portrait_holder))
                .into(this)
        }

        titleView.text = data.msg_title
        captionView.text = data.msg_subtitle
        timeView.text = StringUtils.formatTime(data.ctime)

        // This is an exact, case-sensitive comparison, so any other status value hides the marker.
        if (data.msg_status == "unread") {
            pointer.visibility = View.VISIBLE
        }else {
            pointer.visibility = View.GONE
        }

        itemView.setOnClickListener {
            // layoutPosition is read when the click happens, so it gives the row's current
            // position rather than the position that was passed to bind.
            listener?.invoke(layoutPosition, data)
        }
    }
}
