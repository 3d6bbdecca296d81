/*
 * Epoxy carousel for the home page that lays its models out in a single horizontal row. It returns
 * no snap helper factory, so Carousel attaches no snap helper.
 */
package co.lanrozo.module.homepage.epoxy.model

import android.content.Context
import android.os.Parcelable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.Carousel

class HomeCarousel(context: Context) : Carousel(context) {
    /**
     * Horizontal with reverseLayout false, so the first model sits at the start edge and scrolling
     * runs toward the end.
     */
    public override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        super.onRestoreInstanceState(state)
    }

    // No snapping for the home carousel.
    override fun getSnapHelperFactory(): Carousel.SnapHelperFactory? {
        return null
    }
}
