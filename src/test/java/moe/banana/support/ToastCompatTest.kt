package moe.banana.support

import android.os.Looper
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ToastCompatTest {

    @After
    fun tearDown() {
        co.rendavo.android.LauncherState.forget()
    }

    @Test
    fun twoToastsShownTogetherShowOneAfterTheOther() {
        val app = RuntimeEnvironment.getApplication()
        val first = ToastCompat.makeText(app, "first", 0)
        val second = ToastCompat.makeText(app, "second", 0)

        first.show()
        second.show()
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(first.view.parent)
        assertNull(second.view.parent)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000))
        assertNull(first.view.parent)
        assertNotNull(second.view.parent)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000))
        assertNull(second.view.parent)
    }
}
