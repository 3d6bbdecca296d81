package app.pager

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.lanrozo.module.homepage.SwadayaItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ImageGridAdapterTest {

    @After
    fun tearDown() {
        co.rendavo.android.LauncherState.forget()
    }

    @Test
    fun theGridShowsItsItemsAndATapReportsTheTappedOne() {
        val clicked = ArrayList<SwadayaItem>()
        val adapter = ImageGridAdapter({ clicked.add(it) }, {})
        val grid = RecyclerView(RuntimeEnvironment.getApplication()).apply {
            layoutManager = GridLayoutManager(context, 4)
            this.adapter = adapter
        }
        val items = listOf(SwadayaItem(name = "Zakat", id = "1"), SwadayaItem(name = "Infaq", id = "2"))
        adapter.setItems(items)
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST))
        grid.layout(0, 0, 1080, grid.measuredHeight)

        assertEquals(2, grid.childCount)
        grid.getChildAt(1).performClick()
        assertEquals(listOf(items[1]), clicked)
    }
}
