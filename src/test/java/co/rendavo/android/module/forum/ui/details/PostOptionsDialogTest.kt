package co.rendavo.android.module.forum.ui.details

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PostOptionsDialogTest {

    @After
    fun tearDown() = co.rendavo.android.LauncherState.forget()

    @Test
    fun theSheetOpenWhenItsScreenIsRebuiltClosesInsteadOfCrashing() {
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val listener = object : PostOptionsDialog.OptionsListener {
            override fun onReport() {}
            override fun onDelete() {}
        }
        PostOptionsDialog(listener, false).show(screen.get().supportFragmentManager, "more")
        shadowOf(Looper.getMainLooper()).idle()
        fun sheets() = screen.get().supportFragmentManager.fragments.filterIsInstance<PostOptionsDialog>()
        assertEquals(1, sheets().size)

        // a rotation: the system saves the screen and builds it again, the sheet with it
        screen.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, sheets().size)
    }
}
