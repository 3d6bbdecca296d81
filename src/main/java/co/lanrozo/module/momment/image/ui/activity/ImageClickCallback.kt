/*
 * Turns an image tap position into a call to the activity's imageClickListener.
 */
package co.lanrozo.module.momment.image.ui.activity

class ImageClickCallback(private val activity: ImageUpLoadActivity) : (Int) -> Unit {
    override fun invoke(position: Int) {
        activity.imageClickListener(position)
    }

}
