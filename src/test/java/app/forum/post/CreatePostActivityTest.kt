package app.forum.post

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.rendavo.android.base.ActivityNavigator
import co.rendavo.android.idleUntil
import com.zhihu.matisse.ui.MatisseActivity
import com.sylalor.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
class CreatePostActivityTest {

    @After
    fun tearDown() = co.rendavo.android.LauncherState.forget()

    @Test
    fun aPostInACommunityCanBeSentOnceItHasTextAndTheCountShowsNearTheLimit() {
        // the community page's write button
        val from = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        ActivityNavigator.openCommunity(from, 80, "Daily reminders")
        val open = shadowOf(from).nextStartedActivity
        assertEquals(CreatePostActivity::class.java.name, open.component?.className)

        val write = Robolectric.buildActivity(CreatePostActivity::class.java, open).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val post = write.findViewById<TextView>(R.id.action_post)!!
        val text = write.findViewById<EditText>(R.id.edit_text_view)!!
        val remaining = write.findViewById<TextView>(R.id.remain_text_count)!!
        assertFalse(post.isEnabled)

        text.setText("Remember Allah in the morning and the evening.")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(post.isEnabled)
        assertEquals(View.INVISIBLE, remaining.visibility)

        text.setText("x".repeat(1995))
        assertEquals(View.VISIBLE, remaining.visibility)
        assertEquals("5", remaining.text.toString())
    }

    @Test
    fun aPickedImageIsSentAsAnUploadToTheAppsHttpClient() {
        val from = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        ActivityNavigator.openCommunity(from, 80, "Daily reminders")
        val write = Robolectric.buildActivity(CreatePostActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // the add tile opens the picker, and the photo chosen there comes back to the screen
        val images = write.findViewById<RecyclerView>(R.id.recyclerView)!!
        images.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        images.layout(0, 0, 1080, 1920)
        images.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.add_button)!!.performClick()
        val pick = shadowOf(write).nextStartedActivityForResult
        assertEquals(MatisseActivity::class.java.name, pick.intent.component?.className)
        val picker = Robolectric.buildActivity(MatisseActivity::class.java, pick.intent).setup().get()
        val chooser = shadowOf(picker).nextStartedActivityForResult
        shadowOf(picker).receiveResult(chooser.intent, Activity.RESULT_OK,
            Intent().setData(Uri.parse("content://media/external/images/media/7")))
        ShadowLog.clear()
        shadowOf(write).receiveResult(pick.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)

        // the upload is built and goes to the app's HTTP client, whose whitelist (as the app has it)
        // stops it; the failure is reported to the crash reporter's stand-in
        fun failures() = ShadowLog.getLogsForTag("FirebaseCrashlytics").mapNotNull { it.throwable }
        idleUntil("the upload to end") { failures().isNotEmpty() }
        assertTrue(failures().toString(), failures().any {
            it is IOException && it.message == "API not whitelisted: /api-server/post/ugc/image"
        })
    }

    @Test
    fun retryingAfterAFailedPostKeepsTheImagesAlreadyUploaded() {
        val screen = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = object : CreatePostView {
            override fun canAddMore() = true
            override fun clearInput() {}
            override fun getContext(): Activity = screen
            override fun getDescription() = ""
            override fun notifyChanged() {}
            override fun setLoading(loading: Boolean) {}
            override fun showError() {}
            override fun showImages(list: List<String>) {}
            override fun updateImages(list: List<String>) {}
        }
        val presenter = CreatePostPresenter(view, null, null, null)
        fun field(name: String) = CreatePostPresenter::class.java.getDeclaredField(name).apply { isAccessible = true }
        // one picked photo whose upload already came back
        val photo = "/storage/emulated/0/DCIM/Camera/iftar.jpg"
        presenter.uploadedUrlMap[co.rendavo.android.util.ImageLoader.getCompressedPicturePath(photo)] = "https://img.example/iftar.jpg"
        field("selectedPaths").set(presenter, arrayListOf(photo))
        field("uploadedUrls").set(presenter, arrayListOf("https://img.example/iftar.jpg"))

        // the error dialog's retry
        presenter.refreshImages()

        assertEquals(listOf("https://img.example/iftar.jpg"), field("uploadedUrls").get(presenter))
    }
}
