/*
 * Holds the upload form's LiveData flags, each starting false. TitleTextWatcher posts
 * submitEnabled as the title changes.
 */
package co.rendavo.android.module.video

import androidx.lifecycle.MutableLiveData

import com.oracle.commonsdk.sdk.mvvm.base.BaseViewModel

class VideoViewModel2 : BaseViewModel() {
    var titleValid = MutableLiveData(false)
        private set
    var descriptionValid = MutableLiveData(false)
        private set
    val submitEnabled = MutableLiveData(false)
}
