package co.rendavo.android.module.forum.ui.base.viewhost

/**
 * Images of an embedded web post: the holder reports a tap on one of them (its index and the
 * whole list of image URLs) through [WebImageClickListener], so the screen opens the preview.
 */
object WebImageViewHost {
    interface WebImageClickListener {
        fun onWebImageClick(index: Int, imageList: ArrayList<String>)
    }
}
