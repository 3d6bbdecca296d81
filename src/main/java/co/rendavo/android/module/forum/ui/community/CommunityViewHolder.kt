/*
 * Binds one CommunityModel to an item view: the name text, an icon loaded with Glide, and a
 * selection marker. The marker is shown only when the adapter was built with allowUgc, which is
 * the case in add mode.
 */
package co.rendavo.android.module.forum.ui.community

import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.sylalor.android.R
import app.extensions.dpToPx
import com.bumptech.glide.load.MultiTransformation

class CommunityViewHolder(itemView: View, private val allowUgc: Boolean) : RecyclerView.ViewHolder(itemView) {
    private val nameView: TextView = itemView.findViewById(R.id.community_name)
    private val iconView: ImageView = itemView.findViewById(R.id.community_icon)
    private val selectedIcon: ImageView = itemView.findViewById(R.id.iv_selected)
    private val initialsView: TextView = itemView.findViewById(R.id.tvIcon)

    private val placeholder = ShapeDrawable(OvalShape())

    fun bind(community: CommunityModel){
        nameView.text = community.mName

        // The transformations run in order, so the bitmap is center-cropped first and then given
        // 4dp rounded corners.
        Glide.with(iconView).asBitmap().load(community.mIconUrl)
                .apply(
                        RequestOptions
                                .bitmapTransform(
                                        MultiTransformation(
                                                CenterCrop(),
                                                RoundedCorners(4.dpToPx())
                                        )
                                )
                )
                .into(iconView)

        // View holders are reused for different items, so visibility and selection are set on
        // every bind to clear the state left by the previous item.
        with(selectedIcon) {
            visibility = if (!allowUgc) View.GONE else View.VISIBLE
            isSelected = community.isSelected
        }
    }
}
