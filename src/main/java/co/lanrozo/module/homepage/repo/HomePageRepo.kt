package co.lanrozo.module.homepage.repo

import androidx.lifecycle.LiveData
import app.account.AccountManager
import app.http.ApiFactory
import app.http.ForumApiService
import app.tabs.SaveTabRequest
import co.rendavo.android.module.channel.data.model.ChannelResponse
import co.rendavo.android.module.channel.data.model.ChannelTag
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.oracle.commonsdk.sdk.mvvm.data.api.ApiResponse
import com.oracle.commonsdk.sdk.mvvm.data.vo.OnlyNetworkResource
import com.oracle.commonsdk.sdk.mvvm.data.vo.Resource
import storage.AppSession

/**
 * The community's channel tabs (HomePageViewModel, HomeContentFragment): the fixed tabs, the
 * user's ordered tabs and the recommended ones, kept in the app session between launches, and
 * the server's tab set and saved order.
 */
class HomePageRepo(
    private val appSession: AppSession,
    private val accountRepo: AccountManager,
    private val apiFactory: ApiFactory
) {

    private val forumApi: ForumApiService by lazy { apiFactory.getService(ForumApiService::class.java) }

    private val gson = Gson()

    private val tagListType = object : TypeToken<ArrayList<ChannelTag>>() {}.type

    /** The server's tab set: fixed and normal tabs and the signed-in user's saved order. */
    fun loadChannels(): LiveData<Resource<ChannelResponse>> =
        object : OnlyNetworkResource<ChannelResponse>() {
            override fun createCall(): LiveData<ApiResponse<ChannelResponse>> = forumApi.getChannelTabs()
        }.asLiveData()

    /** Sends the user's tab order (with its version) to the server. */
    fun saveOrderList(request: SaveTabRequest): LiveData<Resource<Any>> =
        object : OnlyNetworkResource<Any>() {
            override fun createCall(): LiveData<ApiResponse<Any>> = forumApi.saveChannelTabs(request)
        }.asLiveData()

    /** Stores the user's tab order (a JSON list of tags) and the time it was made. */
    fun saveTabOrder(json: String, updateTime: Long) {
        appSession.put(KEY_ORDER, json)
        appSession.put(KEY_ORDER_VERSION, updateTime)
    }

    /** The stored tab order as JSON, null when none is stored. */
    fun getSavedOrder(): String? = appSession.get(KEY_ORDER, String::class.java)

    fun isLoggedIn(): Boolean = accountRepo.hasSignAccount()

    fun saveFixed(list: List<ChannelTag>) {
        appSession.put(KEY_FIXED, gson.toJson(list))
    }

    fun saveNormal(list: List<ChannelTag>) {
        appSession.put(KEY_NORMAL, gson.toJson(list))
    }

    fun loadFixedList(): MutableList<ChannelTag> = read(KEY_FIXED)

    fun loadOrderList(): MutableList<ChannelTag> = read(KEY_ORDER)

    fun loadRecommendList(): MutableList<ChannelTag> = read(KEY_NORMAL)

    /** A stored list, or an empty mutable one when none is stored or it can't be read. */
    private fun read(key: String): MutableList<ChannelTag> {
        val json = appSession.get(key, String::class.java) ?: return ArrayList()
        return try {
            gson.fromJson<ArrayList<ChannelTag>>(json, tagListType) ?: ArrayList()
        } catch (e: RuntimeException) {
            ArrayList()
        }
    }

    companion object {
        private const val KEY_FIXED = "sp_key_channel_fixed_list"
        private const val KEY_ORDER = "sp_key_channel_tab_order"
        private const val KEY_ORDER_VERSION = "sp_key_channel_tab_order_version"
        private const val KEY_NORMAL = "sp_key_channel_normal_list"
    }
}
