/*
 * Holds the user entity and the QR decode result for the QR screen as LiveData. Both setters post,
 * so observers receive only the latest of several quick posts.
 */
package co.lanrozo.module.qrcode.viewmodel

import androidx.annotation.Keep
import androidx.lifecycle.MutableLiveData
import co.lanrozo.db.entity.UserEntity
import com.google.zxing.Result
import com.oracle.commonsdk.sdk.mvvm.base.BaseViewModel

@Keep
class QRCodeViewModel : BaseViewModel() {
    val userEntityLiveData: MutableLiveData<UserEntity> = MutableLiveData()
    private var userEntity: UserEntity? = null
    val selectImageLiveData = MutableLiveData<Result>()

    /**
     * A null user is stored but not posted, so the LiveData keeps its last value.
     */
    fun setInitUserEntity(userEntity: UserEntity?) {
        this.userEntity = userEntity
        userEntity?.let {
            userEntityLiveData.postValue(userEntity)
        }
    }

    /**
     * Unlike the user setter, this posts null too, so observers must handle a null Result.
     */
    fun onImageSelected(image: com.google.zxing.Result?){
        selectImageLiveData.postValue(image)
    }
}
