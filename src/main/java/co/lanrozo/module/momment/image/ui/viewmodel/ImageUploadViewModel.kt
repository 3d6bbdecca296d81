/*
 * Holds the state of an image posting screen as LiveData: selected images, description, location
 * info, visibility flags and a post request flag that postImage sets.
 */
package co.lanrozo.module.momment.image.ui.viewmodel

import androidx.annotation.Keep
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import co.rendavo.android.module.web.params.MediaParam
import co.rendavo.android.upload.aliyun.entity.UploadFile
import co.rendavo.android.util.JsonUtils
import com.inslike.bean.ImageItem
import com.oracle.commonsdk.sdk.mvvm.base.BaseViewModel
import com.lanrozo.prayer.location.AILocationInfo
import logging.Logger

@Keep
class ImageUploadViewModel : BaseViewModel() {

    var mCurrentPhotoPath: String? = ""
    var uploadFiles: MutableList<UploadFile> = ArrayList()
    var imageList: MutableList<ImageItem> = ArrayList()
    // 选中的图片集合
    val imageListLiveData = MutableLiveData(imageList)
    /**
     * Recomputed only when imageListLiveData is given a value, so editing imageList in place does
     * not update it; true when there is at least one image, and a null list counts as 0.
     */
    val postEnable = Transformations.map(imageListLiveData) {
        it?.size ?: 0 > 0
    }
    var items: MutableList<Any> = ArrayList()

    //媒体内容描述
    val descriptionLiveData = MutableLiveData<String?>()

    //祈祷时间地址信息
    val prayerTimeLocationInfoLiveData = MutableLiveData<AILocationInfo?>()

    //请求上传
    val postImageRequest = MutableLiveData<Boolean?>()

    //Post 接口封装的参数
    val mediaParamLiveData = MutableLiveData<MediaParam?>()

    //删除中心区域显示/隐藏
    var deleteAreaVisible: MutableLiveData<Boolean?> = MutableLiveData(false)

    //删除图片状态
    var deleteImageState: MutableLiveData<Boolean?> = MutableLiveData()

    //标签容器是否显示
    var tagContainerVisible: MutableLiveData<Boolean?> = MutableLiveData(false)

    //触发 postImageRequest 值改变
    fun postImage() {
        Logger.log("------post")
        if (JsonUtils.isAvailable()) {
            // postValue hands the value to the main thread, so postImage may be called from any
            // thread; when isAvailable is false nothing is posted.
            postImageRequest.postValue(true)
        }
    }

}
