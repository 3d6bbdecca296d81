package co.rendavo.android.module.forum.ui.details

import androidx.recyclerview.widget.RecyclerView
import co.rendavo.android.module.forum.ui.base.viewhost.BaseViewHost
import co.rendavo.android.module.forum.ui.base.viewhost.DividerViewHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PostDetailsAdapterTest {

    @After
    fun tearDown() = co.rendavo.android.LauncherState.forget()

    @Test
    fun appendingSeveralHostsAnnouncesEachInsertedRow() {
        val adapter = PostDetailsAdapter()
        val shown: List<BaseViewHost<*>> = arrayListOf(DividerViewHost())
        adapter.setItems(shown)
        val inserted = mutableListOf<Pair<Int, Int>>()
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                inserted += positionStart to itemCount
            }
        })

        adapter.appendItems(listOf<BaseViewHost<*>>(DividerViewHost(), DividerViewHost()))

        assertEquals(listOf(1 to 2), inserted)
        assertEquals(4, adapter.itemCount)
    }
}
