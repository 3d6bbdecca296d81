package co.rendavo.android.module.video

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.FrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.inslike.bean.ImageItem
import com.sylalor.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class VideoPreviewActivityTest {

    @After
    fun tearDown() = co.rendavo.android.LauncherState.forget()

    private fun previewOf(): VideoPreviewActivity {
        val video = File(RuntimeEnvironment.getApplication().cacheDir, "picked.mp4").apply { writeBytes(ByteArray(16)) }
        val intent = Intent(RuntimeEnvironment.getApplication(), VideoPreviewActivity::class.java)
            .putExtra("video_item", ImageItem(video.absolutePath, null).apply { duration = 3000 })
        val activity = Robolectric.buildActivity(VideoPreviewActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun previewPlaysThePickedVideoAndConfirmingHandsBackTheConfirmCode() {
        val activity = previewOf()
        // the picked video plays in the screen's video frame
        val frame = activity.findViewById<FrameLayout>(R.id.videoContainer)!!
        assertTrue(frame.getChildAt(0) is PlayerView)

        activity.findViewById<android.view.View>(R.id.tvDelete)!!.performClick()
        assertTrue(activity.isFinishing)
        assertEquals(1089, shadowOf(activity).resultCode)
    }

    @Test
    fun closingThePreviewLeavesTheResultCancelled() {
        val activity = previewOf()
        activity.findViewById<android.view.View>(R.id.ivBack)!!.performClick()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
    }
}
