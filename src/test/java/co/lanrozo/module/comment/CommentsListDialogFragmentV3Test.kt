package co.lanrozo.module.comment

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.account.AccountManager
import co.lanrozo.module.momment.detail.MomentDetailStreamActivity
import co.rendavo.android.base.ActivityNavigator
import co.rendavo.android.fromRoot
import co.rendavo.android.idleRealTime
import co.rendavo.android.network.model.response.AccountBean
import co.rendavo.android.network.model.response.CardItemData
import co.rendavo.android.network.model.response.SignAccountBean
import com.google.gson.Gson
import com.sylalor.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CommentsListDialogFragmentV3Test {

    @After
    fun tearDown() {
        account().saveSignAccount(null)
        co.rendavo.android.LauncherState.forget()
    }

    /** The app's one account manager, as the injection root holds it. */
    private fun account(): AccountManager = fromRoot("accountManagerProvider") as AccountManager

    @Test
    fun aSignedInReadersMentionButtonUnderAMomentsCommentsStartsAReplyWithTheFollowingPicker() {
        account().saveSignAccount(SignAccountBean().apply { setAccount(AccountBean().apply { userId = "1"; userName = "Amina" }) })
        // a moment opened from the image stream, as HomeImageStreamBinder opens it
        val from = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        val card = Gson().fromJson("""{"content_id":"301","content_type":5,"title":"Sunset after maghrib",
            "images":["https://img.example/sunset_600x400.jpg"],"author":{"author_id":"9","author_name":"Yusuf"},
            "metadata":{"liked":false}}""", CardItemData::class.java)
        ActivityNavigator.openMomentDetail(from, card, card.cardId, "home")
        val moment = Robolectric.buildActivity(MomentDetailStreamActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        idleRealTime(2_000)

        // the comment icon opens the moment's comments
        moment.findViewById<View>(R.id.iconComment)!!.performClick()
        idleRealTime(1_000)
        val comments = moment.supportFragmentManager.findFragmentByTag(CommentsListDialogFragmentV3::class.java.name) as DialogFragment?
        assertNotNull(comments)
        val sheet = comments!!.dialog!!.window!!.decorView

        // its @ button starts a reply that begins with "@" and shows the people the reader follows to pick from
        sheet.findViewById<View>(R.id.iconMention)!!.performClick()
        idleRealTime(1_000)
        val input = moment.supportFragmentManager.findFragmentByTag(CommentInputDialogFragment::class.java.name) as DialogFragment?
        assertNotNull(input)
        assertEquals("@", input!!.dialog!!.findViewById<EditText>(R.id.etComment).text.toString())
        val picker = input.childFragmentManager.findFragmentByTag(UserListDialogFragment::class.java.name) as DialogFragment?
        assertNotNull(picker)
        assertEquals("Following",
            picker!!.dialog!!.findViewById<TextView>(R.id.tvTitle).text.toString())
        // its refresh layout holds the list, so its refresh calls for the followed people; the call
        // ends in the error path (the API whitelist stops it), which shows the empty state
        co.rendavo.android.idleUntil("the picker's empty state") { picker.dialog!!.findViewById<View>(R.id.svContent).visibility == View.VISIBLE }
    }
}
