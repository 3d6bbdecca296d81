package app.extensions

import android.app.Application
import com.sylalor.android.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The build's resources: a string linked by aapt, reached through the generated R by the app's own helper. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourceExtTest {
    @Test
    fun readsLinkedStringThroughGeneratedR() {
        assertEquals("Sylalor", Any().getStringById(R.string.app_name))
    }
}
