package co.rendavo.android.contact

import android.app.Application
import android.content.Context
import android.provider.ContactsContract
import io.reactivex.Observable

/**
 * Reads the phone's contacts (name, number, photo) for the invite screen.
 */
class ContactsManager(private val application: Application) {

    /** The contacts with a phone number, one entry per number, sorted by name. */
    fun loadContacts(context: Context?): Observable<List<ContactsBean>> = Observable.fromCallable {
        val resolver = (context ?: application).contentResolver
        val result = mutableListOf<ContactsBean>()
        resolver.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            arrayOf(
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER,
                ContactsContract.CommonDataKinds.Phone.PHOTO_URI
            ),
            null, null,
            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC"
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                result.add(ContactsBean(cursor.getString(0), cursor.getString(1), cursor.getString(2)))
            }
        }
        result
    }
}
