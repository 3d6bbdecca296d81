package co.rendavo.android.module.setting.editProfile

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView
import co.rendavo.android.base.ActivityNavigator
import com.sylalor.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Edit profile as the navigator opens it: the city row becomes tappable once the provinces and
 * cities of City-Indonesian.json are read, and a city saved in the picker shows in the row.
 */
@RunWith(RobolectricTestRunner::class)
class EditProfileActivityTest {

    @After
    fun tearDown() = co.rendavo.android.LauncherState.forget()

    private fun <T : View> find(view: View, type: Class<T>): List<T> =
        if (type.isInstance(view)) listOf(type.cast(view)!!)
        else (view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { find(g.getChildAt(it), type) } } ?: emptyList()

    @Test
    fun aCityChosenFromTheAssetsListShowsInTheCityRow() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        ActivityNavigator.openEditProfile(host)
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(EditProfileActivity::class.java.name, intent.component?.className)
        val edit = Robolectric.buildActivity(EditProfileActivity::class.java, intent).setup().get()

        // the asset is read on RxJava's IO threads, so real time passes too
        val cityRow = edit.findViewById<View>(R.id.ll_city)
        co.rendavo.android.idleUntil("the city row's tap") { cityRow.hasOnClickListeners() }
        assertTrue(cityRow.hasOnClickListeners())

        cityRow.performClick()
        val picker = ShadowDialog.getLatestDialog().window!!.decorView
        val wheels = find(picker, NumberPicker::class.java).filter { it.visibility == View.VISIBLE }
        assertEquals("DKI Jakarta", wheels[0].displayedValues[2])
        assertEquals(listOf("Banda Aceh", "Lhokseumawe", "Sabang"), wheels[1].displayedValues.toList())
        find(picker, TextView::class.java).single { it.text.toString() == edit.getString(R.string.save) }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("AcehBanda Aceh", edit.findViewById<TextView>(R.id.tv_city).text.toString())
    }

    @Test
    fun aCameraPictureForTheAvatarGoesToTheSquareCrop() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_MEDIA_IMAGES,
            android.Manifest.permission.READ_MEDIA_AUDIO, android.Manifest.permission.READ_MEDIA_VIDEO)
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        ActivityNavigator.openEditProfile(host)
        val edit = Robolectric.buildActivity(EditProfileActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()

        edit.findViewById<View>(R.id.ll_avatar).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_camera).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val capture = shadowOf(edit).nextStartedActivityForResult
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.action)
        assertEquals(EditProfileActivity.REQUEST_CODE_SELECT, capture.requestCode)
        // the camera app is handed a content URI of the app's file provider (a file URI would be refused
        // from Android 7 on); the crop then reads the picture through that same URI
        val picture = capture.intent.getParcelableExtra<android.net.Uri>(android.provider.MediaStore.EXTRA_OUTPUT)!!
        assertEquals("content", picture.scheme)

        shadowOf(edit).receiveResult(capture.intent, Activity.RESULT_OK, null)
        val crop = shadowOf(edit).nextStartedActivityForResult
        assertEquals(EditProfileActivity.REQUEST_CODE_CROP, crop.requestCode)
        assertEquals(picture, crop.intent.getParcelableExtra<android.net.Uri>(com.yalantis.ucrop.UCrop.EXTRA_INPUT_URI))
        assertEquals(960, crop.intent.getIntExtra(com.yalantis.ucrop.UCrop.EXTRA_MAX_SIZE_X, 0))
    }
}
