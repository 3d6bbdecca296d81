/*
 * Forwards a long-pressed RecyclerView holder to the activity's imageLongClickListener, so it fits
 * where a (ViewHolder) -> Unit function is expected.
 */
package co.lanrozo.module.momment.image.ui.activity

import androidx.recyclerview.widget.RecyclerView

class ImageLongClickCallback(private val activity: ImageUpLoadActivity) :
    (RecyclerView.ViewHolder) -> Unit {
    override fun invoke(holder: RecyclerView.ViewHolder) {
        activity.imageLongClickListener(holder)
    }

}
