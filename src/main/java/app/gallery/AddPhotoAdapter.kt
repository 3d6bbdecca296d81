/*
 * MultiType item binder that shows a PhotoPlaceholderItem as a square add-photo tile in the
 * item_imageupload layout, sized with the same formula as ImageUploadAdapter. A tap on the tile
 * forwards to the optional onAddClick callback.
 */
package app.gallery

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import co.rendavo.android.util.ResourceUtils
import com.blankj.utilcode.util.ScreenUtils
import com.drakeet.multitype.ItemViewBinder
import com.sylalor.android.R

class AddPhotoAdapter(private val onAddClick: (() -> Unit)?) :
    ItemViewBinder<PhotoPlaceholderItem, AddPhotoAdapter.AddPhotoViewHolder>() {
    override fun onBindViewHolder(holder: AddPhotoViewHolder, item: PhotoPlaceholderItem) {
        // 动态设置图片宽高
        with(holder.imageView) {
            // Example: a 1080 px screen and 34 dp equal to 102 px at density 3 give (1080 - 102) /
            // 3.5 = 279.4, so each tile is 279 px square.
            val itemWidth = (ScreenUtils.getScreenWidth() - ResourceUtils.dp2px(34f)) / 3.5
            layoutParams = layoutParams.apply {
                width = itemWidth.toInt()
                height = itemWidth.toInt()
            }
        }

        // 加载占位图
        holder.imageView.setImageResource(R.drawable.icon_add_photo)

        // 设置点击事件
        holder.imageView.setOnClickListener {
            // With a null callback the tap does nothing.
            onAddClick?.invoke()
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): AddPhotoViewHolder {
        val view = inflater.inflate(R.layout.item_imageupload, parent, false)
        return AddPhotoViewHolder(view)
    }

    inner class AddPhotoViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imageView: ImageView = view.findViewById(R.id.imageView)
    }
}
