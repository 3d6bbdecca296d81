package co.rendavo.android.contact

import android.Manifest
import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.provider.ContactsContract
import androidx.core.content.ContextCompat
import app.http.ApiFactory
import app.http.ApiService
import co.rendavo.android.network.model.body.PhoneNumber
import co.rendavo.android.network.model.body.UploadContactParams
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

/**
 * Reads the phone's contacts (name, number, photo) for the invite screen, and sends them to the server
 * (api-server/auth/contacts) for friend suggestions.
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

    /** Sends the contacts to the server when the contacts permission is granted; a failure is dropped. */
    @SuppressLint("CheckResult")
    fun startUpload(context: Context?) {
        val c = context ?: application
        if (ContextCompat.checkSelfPermission(c, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) return
        loadContacts(c)
            .map { list -> UploadContactParams(list.map { PhoneNumber(it.name(), it.phone()) }) }
            .flatMap { ApiFactory.obtainService(ApiService::class.java).uploadContacts(it) }
            .subscribeOn(Schedulers.io())
            .subscribe({}, {})
    }
}
