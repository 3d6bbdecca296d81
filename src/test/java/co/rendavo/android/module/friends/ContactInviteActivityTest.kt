package co.rendavo.android.module.friends

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import android.widget.TextView
import co.rendavo.android.idleUntil
import com.sylalor.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The phone's address book: two contacts with a phone number each. */
class AddressBook : ContentProvider() {
    override fun onCreate() = true
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
        MatrixCursor(projection).apply {
            addRow(arrayOf("Fatimah", "+62811000001", null))
            addRow(arrayOf("Yusuf", "+62811000002", null))
        }
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
}

@RunWith(RobolectricTestRunner::class)
class ContactInviteActivityTest {

    @After
    fun tearDown() = co.rendavo.android.LauncherState.forget()

    @Test
    fun theAddressBookIsListedAndInvitingAContactOpensAnSmsWithTheInviteLink() {
        Robolectric.setupContentProvider(AddressBook::class.java, ContactsContract.AUTHORITY)
        val activity = Robolectric.buildActivity(ContactInviteActivity::class.java).setup().get()
        val list = activity.recyclerView
        // the contacts are read on RxJava's IO threads, so real time passes too
        idleUntil("the two contacts") { (list.adapter?.itemCount ?: 0) >= 2 }
        assertEquals(2, list.adapter!!.itemCount)

        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        val yusuf = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("Yusuf", yusuf.findViewById<TextView>(R.id.tv_name)!!.text.toString())
        yusuf.findViewById<android.view.View>(R.id.friendButton)!!.performClick()
        val sms = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, sms.action)
        assertEquals("sms:+62811000002", sms.dataString)
        assertEquals(activity.getString(R.string.invite_by_sms_msg, activity.getString(R.string.friends_invite_url)),
            sms.getStringExtra("sms_body"))
    }
}
