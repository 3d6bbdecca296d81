/*
 * Loads post info for one course from the repository and fans it out into separate LiveData fields
 * for title, cover, join count and post count, plus a permission flag. initIntentExtra must be
 * called first, because it stores the course id and starts the fetch.
 */
package co.lanrozo.module.uclass.post.ui

import androidx.annotation.Keep
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import app.uclass.UclassPostRepo

import com.oracle.commonsdk.sdk.mvvm.base.BaseViewModel
import com.oracle.commonsdk.sdk.mvvm.data.vo.Status

@Keep
class UclassPostViewModel(private val uclassPostRepo: UclassPostRepo) : BaseViewModel() {

    val titleLiveData: MutableLiveData<Int> = MutableLiveData()
    val coverLiveData: MutableLiveData<String> = MutableLiveData()
    val joinLiveData: MutableLiveData<Int> = MutableLiveData()
    val postLiveData: MediatorLiveData<Int> = MediatorLiveData()

    var courseId: String = ""
    var hasPostPermission = false

    fun initIntentExtra(courseId: String) {
        this.courseId = courseId
        this.getUclassPostInfo()
    }

    private fun getUclassPostInfo() {
        val liveData = uclassPostRepo.fetchPostInfo(courseId)
        // The repository result is attached as a source of postLiveData, so the callback only runs
        // while postLiveData has an active observer.
        postLiveData.addSource(liveData) {
            if (it.status == Status.SUCCESS && it.data != null) {
                // Title and join both receive joinCount. A result that is not a success, or that
                // has no data, changes nothing.
                titleLiveData.postValue(it.data!!.joinCount)
                coverLiveData.postValue(it.data!!.postCoverImg)
                joinLiveData.postValue(it.data!!.joinCount)
                postLiveData.postValue(it.data!!.postCount)
                // This is a plain field, not LiveData, so readers see false until the first
                // successful result arrives.
                hasPostPermission = it.data!!.hasPostPermission == 1
            }
        }
    }
}
