package extensions

import android.content.res.Resources
import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import app.extensions.getLongTag
import app.extensions.setLongTag
import com.bumptech.glide.Glide
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.request.RequestOptions

/** View visibility and click helpers, and image binding, as their callers use them. */

fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.onClick(block: (View) -> Unit) {
    setOnClickListener { block(it) }
}

/**
 * Runs block on a click unless the last accepted click on this view was less than intervalMillis
 * ago; the time is kept in the view's long tag.
 */
fun View.onFastClick(intervalMillis: Long = 500L, block: (View) -> Unit) {
    setOnClickListener {
        val now = System.currentTimeMillis()
        if (now - getLongTag() > intervalMillis) {
            setLongTag(now)
            block(it)
        }
    }
}

fun View.setDebouncedOnClickListener(block: (View) -> Unit) = onFastClick(500L, block)

infix fun View.setOnClickListenerNoDouble(block: (View) -> Unit) = onFastClick(500L, block)

/** Density-independent pixels to pixels. */
val Number.dp: Int
    get() = (toFloat() * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

fun Number.dp(): Int = dp

fun ImageView.bindAvatar(url: String?) {
    Glide.with(this).load(url).apply(RequestOptions.circleCropTransform()).into(this)
}

fun ImageView.bindImage(model: Any?, vararg transformations: Transformation<Bitmap>) {
    val request = Glide.with(this).load(model)
    if (transformations.isEmpty()) request.into(this)
    else request.apply(RequestOptions().transform(*transformations)).into(this)
}
