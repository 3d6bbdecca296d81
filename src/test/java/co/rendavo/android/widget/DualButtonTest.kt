package co.rendavo.android.widget

import android.app.Activity
import android.os.Looper
import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DualButtonTest {

    @After
    fun tearDown() {
        co.rendavo.android.LauncherState.forget()
    }

    private val selected = ArrayList<String>()

    private fun button(): DualButton {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val button = DualButton(activity)
        button.setFirstText("Follow")
        button.setSecondText("Following")
        button.listener = object : DualButton.SwitchListener {
            override fun onSecondSelected(secondView: TextView) { selected.add("second") }
            override fun onFirstSelected(firstView: TextView) { selected.add("first") }
        }
        activity.setContentView(button)
        shadowOf(Looper.getMainLooper()).idle()
        return button
    }

    @Test
    fun switchingToTheSecondViewReportsTheSecondAndBackReportsTheFirst() {
        val button = button()

        button.toggle()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        button.toggle()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))

        assertEquals(listOf("second", "first"), selected)
    }

    @Test
    fun aDoubleTapSwitchesOnce() {
        val button = button()

        button.toggle()
        button.toggle()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))

        assertEquals(1, selected.size)
        assertEquals(true, button.secondSelected)
    }
}
