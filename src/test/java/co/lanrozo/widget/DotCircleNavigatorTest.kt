package co.lanrozo.widget

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DotCircleNavigatorTest {

    @After
    fun tearDown() {
        co.rendavo.android.LauncherState.forget()
    }

    @Test
    fun threePagesDrawThreeDotsAndTheSelectedOneOnTop() {
        val navigator = DotCircleNavigator(RuntimeEnvironment.getApplication())
        navigator.pointCount = 3
        navigator.pointColor = Color.GRAY
        navigator.selectedColor = Color.GREEN
        navigator.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(30, View.MeasureSpec.EXACTLY))
        navigator.layout(0, 0, 300, 30)
        navigator.onPageSelected(1)

        val drawn = ArrayList<Pair<Float, Int>>()
        navigator.draw(object : Canvas() {
            override fun drawCircle(cx: Float, cy: Float, radius: Float, paint: Paint) {
                drawn.add(cx to paint.color)
            }
        })

        assertEquals(4, drawn.size)
        assertEquals(listOf(Color.GRAY, Color.GRAY, Color.GRAY, Color.GREEN), drawn.map { it.second })
        assertEquals(drawn[1].first, drawn[3].first)
    }
}
