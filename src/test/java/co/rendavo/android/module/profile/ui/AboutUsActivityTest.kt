package co.rendavo.android.module.profile.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.sylalor.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AboutUsActivityTest {

    @After
    fun tearDown() = co.rendavo.android.LauncherState.forget()

    @Test
    fun showsTheVersionAndItsRowsOpenFeedbackAndTheStore() {
        val activity = Robolectric.buildActivity(AboutUsActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(activity.getString(R.string.about_us_version, "3.3.8"),
            activity.findViewById<TextView>(R.id.tv_version_name)!!.text.toString())

        activity.findViewById<View>(R.id.ll_feedback)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val feedback = shadowOf(activity).nextStartedActivity
        assertEquals(FeedbackActivity::class.java.name, feedback.component?.className)

        activity.findViewById<View>(R.id.ll_rate_us)!!.performClick()
        val store = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertTrue(store.dataString!!.endsWith("details?id=com.sylalor.android"))
    }
}
