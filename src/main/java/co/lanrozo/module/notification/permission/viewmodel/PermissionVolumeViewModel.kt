/*
 * Holds the volume percentage that the seek bar posts and the label observes.
 */
package co.lanrozo.module.notification.permission.viewmodel

import androidx.lifecycle.MutableLiveData
import com.oracle.commonsdk.sdk.mvvm.base.BaseViewModel

class PermissionVolumeViewModel : BaseViewModel() {
    val volumeProgress = MutableLiveData<Int>()
}
