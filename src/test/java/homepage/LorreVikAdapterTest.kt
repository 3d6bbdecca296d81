package homepage

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.lanrozo.module.homepage.repo.entity.LorreVikEntity
import com.sylalor.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LorreVikAdapterTest {

    @After
    fun tearDown() {
        co.rendavo.android.LauncherState.forget()
    }

    @Test
    fun theListShowsTheEpisodesItIsGiven() {
        val adapter = LorreVikAdapter({}, {}, {})
        val list = RecyclerView(RuntimeEnvironment.getApplication()).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        val episode = LorreVikEntity(
            id = 1, podcasterId = 2, updatedAt = "2024-03-05T10:00:00", podcasterName = "Host",
            title = "Patience", status = "published", links = emptyList(), duration = 90000, audio_uri = "a.mp3"
        )
        adapter.setData(listOf(episode))
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)

        assertEquals(1, list.childCount)
        assertEquals("Patience", list.getChildAt(0).findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals(" • 1 Min", list.getChildAt(0).findViewById<TextView>(R.id.tv_duration).text.toString())
    }
}
