/*
 * View helpers: Glide loads a circle-cropped bitmap into an ImageView, reflection raises a
 * ViewPager2's drag threshold, and any view can store a Long under a fixed tag key.
 */
@file:JvmName("ViewExtKt")

package app.extensions

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import co.rendavo.android.util.ImageLoader
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import org.jetbrains.anko.attempt

fun ImageView.asBitmapRequest(): RequestBuilder<Bitmap> = Glide.with(this).asBitmap()

// Failures while loading are swallowed.
fun ImageView.loadImage(data: Any?) {
    attempt {
        // ImageLoader.defaultOptions() is applied first and the circle crop after it.
        asBitmapRequest().load(data).apply(ImageLoader.defaultOptions()).circleCrop().into(this)
    }
}

// Triples the touch slop of the pager's inner RecyclerView through reflection.
fun ViewPager2.reduceTouchSlop() {
    // Both reflected names must match the private fields of ViewPager2 and RecyclerView; if either
    // is absent, getDeclaredField throws NoSuchFieldException.
    val pagerRecyclerViewField = ViewPager2::class.java.getDeclaredField("mRecyclerView")
    pagerRecyclerViewField.isAccessible = true
    val pagerRecyclerView = pagerRecyclerViewField.get(this) as RecyclerView

    val recyclerViewTouchSlopField = RecyclerView::class.java.getDeclaredField("mTouchSlop")
    recyclerViewTouchSlopField.isAccessible = true
    val currentTouchSlop = recyclerViewTouchSlopField.get(pagerRecyclerView) as Int
    // A larger slop means a longer drag before the pager scrolls; a slop of 8 px becomes 24 px.
    recyclerViewTouchSlopField.set(pagerRecyclerView, currentTouchSlop * 3)
}

/**
 * Shared key so getLongTag and setLongTag read and write the same tag slot.
 */
private const val LONG_TAG_KEY = 1994021402
fun <T : View> T.getLongTag(): Long {
    // A missing or non-Long tag fails the as? cast and reads as 0L.
    return (getTag(LONG_TAG_KEY) as? Long) ?: 0L
}

fun <T : View> T.setLongTag(value: Long) {
    setTag(LONG_TAG_KEY, value)
}
