/*
 * Loads the current user, uploads a new avatar, sends single-field profile edits and builds the
 * province and city picker data. Results are published through LiveData: userLiveData for the
 * user, loadingLiveData for progress, updateLiveData for each edit's outcome, and provinceLiveData
 * with cityLiveData as index-aligned lists. Network work runs on the io scheduler, and its results
 * are delivered on the main thread. The last user seen by loadUser is cached so the getters can
 * prefill edit fields.
 */
package co.rendavo.android.module.setting.editProfile

import app.account.AccountManager as AccountRepository
import android.net.Uri
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import co.rendavo.android.analytics.GA
import co.rendavo.android.analytics.ThirdPartyAnalytics
import co.rendavo.android.base.ResultSubscriber
import co.rendavo.android.event.Account
import co.rendavo.android.module.friends.FriendsRepo
import co.rendavo.android.network.OracleHttpException
import co.rendavo.android.network.model.body.EditProfileParams
import co.rendavo.android.network.model.response.ImageBean
import co.rendavo.android.util.ResourceUtils
import co.rendavo.android.util.ToastUtils2
import co.lanrozo.db.entity.UserEntity
import co.lanrozo.module.profile.repo.ProfileEditRepo
import co.lanrozo.module.profile.repo.UserRepo
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sylalor.android.R
import com.oracle.commonsdk.sdk.mvvm.data.vo.Status
import org.greenrobot.eventbus.EventBus
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

class EditProfileViewModel constructor(
    private val friendsRepo: FriendsRepo,
    private val profileEditRepo: ProfileEditRepo,
    private val userRepo: UserRepo,
    val accountRepo: AccountRepository
) : ViewModel() {

    /**
     * 缓存用户信息
     */
    val userLiveData = MediatorLiveData<UserEntity>()

    /**
     * Overwritten by each emission in loadUser whatever its status, so the getters see whatever
     * data that emission carried.
     */
    private var currentUser: UserEntity? = null

    val provinceLiveData = MutableLiveData<List<PickerContentEntity>>()
    /**
     * Indexed in step with provinceLiveData: the city list at index i belongs to province i.
     */
    val cityLiveData = MutableLiveData<List<List<PickerContentEntity>>>()

    val loadingLiveData = MutableLiveData<Boolean>()

    /**
     * A null uri returns at once without touching the loading flag. The spinner is raised in
     * onStart and cleared by doFinally on either outcome. On success, the stored signed-in account
     * gets the new avatar and is saved, then an update event is posted so other listeners can
     * refresh.
     */
    fun uploadAvatar(uri: Uri?) {
        uri ?: return
        profileEditRepo.uploadAvatar(uri)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { loadingLiveData.value = false }
            .subscribe(object : ResultSubscriber<ImageBean>() {

                override fun onNext(imageBean: ImageBean) {
                    super.onNext(imageBean)
                    val signInAccount = accountRepo.signAccount
                    val account = signInAccount.account
                    account.avatar = imageBean
                    accountRepo.saveSignAccount(signInAccount)
                    EventBus.getDefault().post(Account.AccountInfoUpdate(account))
                    ThirdPartyAnalytics.logEvent(GA.Category.Profile, GA.Action.ChangeAvatar, GA.Label.Success)
                    loadingLiveData.value = false

                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    e.printStackTrace()
                    // The error message is appended in brackets, so a message of "timeout" yields
                    // the failure label followed by "[timeout]".
                    ThirdPartyAnalytics.logEvent(
                        GA.Category.Profile,
                        GA.Action.ChangeAvatar,
                        GA.Label.Failure.value + "[${e.message}]"
                    )
                    ToastUtils2.showToast(ResourceUtils.getString(R.string.request_failed))
                    loadingLiveData.value = false
                }

                override fun onStart() {
                    loadingLiveData.value = true
                }
            })


    }

    /**
     * Raises the loading flag, then attaches the repository's refreshing user source. Only SUCCESS
     * and FAILED clear the flag, so any other status leaves it on until a later emission.
     */
    fun loadUser(refresh: Boolean = false) {
        loadingLiveData.value = true
        userLiveData.removeSource(userRepo.getUserResource())
        userLiveData.addSource(userRepo.getUserWithRefresh()) {
            currentUser = it.data
            when (it.status) {
                Status.SUCCESS -> {
                    loadingLiveData.postValue(false)
                    userLiveData.postValue(it.data)
                }

                Status.FAILED -> {
                    loadingLiveData.postValue(false)
                    ToastUtils2.showToast(ResourceUtils.getString(R.string.request_failed))
                }
                else -> {
                }
            }
        }
    }

    fun loadAddressPicker() {
        // Reads a bundled JSON object that maps each province name to its city names, off the main
        // thread. LinkedHashMap keeps the file's key order, so the lists line up by index:
        // {"A":["x","y"],"B":[]} gives provinces [A, B] and cities [[x, y], []]. Both are
        // published with postValue because this code runs on an io thread.
        Observable.just("City-Indonesian.json")
            .subscribeOn(Schedulers.io())
            .map { jsonAssets ->
                val json = readAssetText(jsonAssets)
                val jsonHashmap = Gson().fromJson<LinkedHashMap<String, List<String>>>(
                    json,
                    object : TypeToken<LinkedHashMap<String, List<String>>>() {}.type
                )
                val provinceList = mutableListOf<PickerContentEntity>()
                jsonHashmap.keys.forEach { provinceList.add(PickerContentEntity(it)) }
                val cityGrouping = mutableListOf<MutableList<PickerContentEntity>>()
                provinceList.forEach { province ->
                    val cityList = mutableListOf<PickerContentEntity>()
                    // A null city array still adds an empty list, which keeps both lists the same
                    // length.
                    jsonHashmap[province.content]?.forEach { cityName -> cityList.add(PickerContentEntity(cityName)) }
                    cityGrouping.add(cityList)
                }
                provinceLiveData.postValue(provinceList)
                cityLiveData.postValue(cityGrouping)
                true
            }
            .subscribe()
    }


    /**
     * Sets exactly one params field, chosen by the state value, and casts content to that field's
     * type. Failed expects an Int? gender and every other case expects a String. A mismatched type
     * throws ClassCastException before any request is sent. Success and failure both publish the
     * same content and type, so the screen can tell which field changed.
     */
    fun updateProfile(type: ProfileEditState, content: Any) {
        val params = EditProfileParams()
        when (type) {
            ProfileEditState.Idle -> {
                params.sign = content as String
            }
            ProfileEditState.Loading -> {
                params.birthday = content as String
            }

            ProfileEditState.Failed -> {
                params.gender = content as Int?
            }

            ProfileEditState.Succeeded -> {
                params.name = content as String
            }

            ProfileEditState.Cancelled -> {
                params.city = content as String
            }

            ProfileEditState.Empty -> {
                params.uniqueId = content as String
            }
        }
        loadingLiveData.value = true
        profileEditRepo.editProfile(params, type)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                loadingLiveData.value = false
                updateLiveData.value = ProfileUpdateState(true, content, type)
            }, {
                loadingLiveData.value = false
                // Only OracleHttpException errors are kept; any other throwable leaves error null.
                updateLiveData.value = ProfileUpdateState(false, content, type, it as? OracleHttpException)
                it.printStackTrace()
            }, {})
    }

    /**
     * 读取assets文件下的json文件
     *
     * @param fileName 文件名
     */
    private fun readAssetText(fileName: String): String {
        //创建一个Stringbuilder对象，存储读取的内容
        val stringBuilder = StringBuilder()
        // Lines are appended without separators, which is harmless for JSON. On IOException the
        // trace is printed and whatever was read so far is returned.
        try {
            //获取assets资源管理器
            val assetManager = Utils.getApp().assets
            //通过管理器打开文件并读取
            BufferedReader(InputStreamReader(assetManager.open(fileName))).use { bf ->
                var line: String?
                while (bf.readLine().also { line = it } != null) {
                    stringBuilder.append(line)
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return stringBuilder.toString()
    }

    val updateLiveData = MutableLiveData<ProfileUpdateState>()

    /**
     * Outcome of one updateProfile call. The error is set only on failure, and only for Oracle
     * HTTP errors.
     */
    class ProfileUpdateState(
        val success: Boolean,
        private val content: Any,
        val type: ProfileEditState,
        val error: OracleHttpException? = null
    )

    /**
     * Each getter returns an empty string until loadUser has delivered a user.
     */
    fun getSign(): String = currentUser?.sign ?: ""
    fun getUserName(): String = currentUser?.user_name ?: ""

    fun getUniqueId() = currentUser?.unique_id ?: ""

}
