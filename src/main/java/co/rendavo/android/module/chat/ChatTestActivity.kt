/*
 * A debug screen for the chat module. onCreate inflates the view binding, fills the ad-config
 * field, starts a recursive countdown stream held in a CompositeDisposable, and wires each button
 * to a handler. The handlers write values into AppSession or AdCache, or open web pages and router
 * URIs built from the text fields. refreshInfo shows the stored session values and runs on every
 * resume and after each save. The conversation label cycles through `conversations` using
 * `currentIndex`, kept in range by modulo.
 */
package co.rendavo.android.module.chat

import app.account.AccountManager
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import co.rendavo.android.base.ActivityNavigator
import co.rendavo.android.base.BaseActivity2
import co.rendavo.android.base.OracleLocaleHelper
import co.rendavo.android.event.EmptyEvent
import co.rendavo.android.network.model.response.GroupBean
import co.rendavo.android.storage.db.entity.ConversationEntity
import co.rendavo.android.util.DeviceInfo2
import co.rendavo.android.util.JsonUtils
import co.rendavo.android.util.ToastUtils2
import co.lanrozo.cache.AdCache
import com.google.firebase.messaging.FirebaseMessaging
import app.databinding.ActivityChatTestBinding
import app.http.ApiFactory
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import java.util.UUID
import javax.inject.Inject
import logging.Logger
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import storage.AppSession

class ChatTestActivity : BaseActivity2() {

    private lateinit var binding: ActivityChatTestBinding

    @Inject
    lateinit var helper: ApiFactory

    /**
     * Holds the countdown subscription started in onCreate. onDestroy disposes it so the io-thread
     * chain stops delivering to a finished activity.
     */
    private val disposables = CompositeDisposable()

    companion object

    private var groups: List<GroupBean> = java.util.ArrayList()
    /**
     * Position in `conversations` of the name shown on the joinedGroup button. Both the cycle
     * handler and updateConversationName reduce it modulo the list size.
     */
    private var currentIndex: Int = 0
    override fun useInject(): Boolean {
        return true
    }

    private var conversations = mutableListOf<ConversationEntity>()

    private fun onJoinClick(v: View) {
    }

    private fun onLeaveClick(v: View) {
    }

    private fun onSendClick(v: View) {
    }

    private fun onMuteClick(v: View) {
    }

    private fun onStickClick(v: View) {
    }

    private fun onMemberClick(v: View) {
    }

    private fun onSendArticleClick(v: View) {
        // Input must be exactly two space-separated tokens, "<numeric id> <second value>", for
        // example "123 abc". A non-numeric first token is ignored and nothing is opened.
        val split = binding.article.text.split(" ")
        if (split.size == 2) {
            val questionId = split[0].toIntOrNull() ?: return
            ActivityNavigator.openQaQuestion(this, null, split[1], questionId, -1, "", "CHAT")
        }
    }

    /**
     * Blocks the calling io thread for five seconds, then emits `i` once and completes. If the
     * sleep is interrupted, it returns without emitting or completing.
     */
    private fun emitAfterDelay(i: Int, emitter: ObservableEmitter<Int>) {
        try {
            Thread.sleep(5000)
        } catch (e: InterruptedException) {
            return
        }
        // If the subscriber disposed during the sleep, the value is dropped instead of being sent
        // to a dead emitter.
        if (!emitter.isDisposed()) {
            emitter.onNext(i)
            emitter.onComplete()
        }
    }

    // Emits the count after a delay, then repeats with count - 1 until it reaches zero.
    fun syncData(count: Int): Observable<Int> {
        // Each level sleeps, logs its own count, and then hands off to the next level. For
        // syncData(10), "inner" is logged for 10, 9, … 0, eleven sleeps in all. Only the final
        // Observable.just(0) reaches the outer subscriber, about 55 seconds after subscribing.
        return Observable.create { emitter -> emitAfterDelay(count, emitter) }
            .subscribeOn(Schedulers.io())
            .doOnNext { Logger.tag("syncDataTest").debug("inner $it") }
            .flatMap { if (count > 0) syncData(count - 1) else Observable.just(count) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (110 == requestCode && Activity.RESULT_OK == resultCode && data != null) {
            data.getStringArrayListExtra("extra_result_selection_path")
            data.getParcelableArrayListExtra<Uri>("extra_result_selection")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be assigned before any handler or refreshInfo touches a view.
        binding = ActivityChatTestBinding.inflate(layoutInflater)
        setContentView(binding.root)
        reloadData()
        // The field starts with the current debug ad config, so updateAdCache writes back the
        // edited text of that same value.
        val adconfig = AdCache.getInstanceLazy().debugAdRemoteConfig
        binding.adRemoteConfig.setText(adconfig)

        // Errors from the chain are logged rather than thrown. Keeping the subscription in
        // `disposables` ties its lifetime to the activity.
        disposables.add(syncData(10).subscribe({
            Logger.tag("syncDataTest").debug("$it")
        }, {
            Logger.tag("syncDataTest").error("$it")
        })
        )

        // Handlers are bound as function references. Each private handler takes the clicked View
        // even when it does not use it.
        binding.refresh.setOnClickListener(::refreshSyncData)
        binding.join.setOnClickListener(::onJoinClick)
        binding.joinedGroup.setOnClickListener(::onCycleConversation)
        binding.leave.setOnClickListener(::onLeaveClick)
        binding.send.setOnClickListener(::onSendClick)
        binding.mute.setOnClickListener(::onMuteClick)
        binding.stick.setOnClickListener(::onStickClick)
        binding.member.setOnClickListener(::onMemberClick)
        binding.open.setOnClickListener(::onSendArticleClick)

        binding.changeAdId.setOnClickListener(::generateRandomId)
        binding.plicePidApply.setOnClickListener(::savePolicyId)
        binding.languageApply.setOnClickListener(::saveLanguage)
        binding.openWebTestPage.setOnClickListener(::openWebTestPage)
        binding.openAskQuran.setOnClickListener(::openAskQuran)

        binding.openWebview.setOnClickListener(::openTestWebview)

        binding.adRemoteConfigApply.setOnClickListener(::updateAdCache)
        binding.openChannelId.setOnClickListener(::openCommunityFeed)
        binding.openPostId.setOnClickListener(::openFeedDetail)
        binding.btnTabtype.setOnClickListener(::openHomepage)
    }

    private fun generateRandomId(view: View) {
        // A fresh UUID is generated on every click, replacing the previous random id.
        val id = UUID.randomUUID().toString()
        JsonUtils.setRandomId(id)
    }

    private fun reloadData() {
    }

    private fun savePolicyId(v :View){
        // The text is trimmed before storing, so " abc " is saved as "abc". refreshInfo then shows
        // the stored value straight away.
        AppSession.getInstance(activity).storeConditional("sp_key_policy_id", binding.pliceId.text.toString().trim(), true)
        refreshInfo()
    }

    private fun saveLanguage(v :View){
        AppSession.getInstance(activity).storeConditional("sp_key_language", binding.language.text.toString().trim(), true)
        refreshInfo()
    }

    private fun openWebTestPage(v :View){
        ActivityNavigator.openWebPage(activity, "WebTestPage", "http://10.255.9.255:5173/web-h5/test", false)
    }

    private fun openAskQuran(v :View){
        ActivityNavigator.openWebPage(activity, "Ask Quran", "https://events.app.example/web-h5/", false)
    }

    private fun openTestWebview(v :View){
        val url = binding.webViewUrl.text.toString()
        // Only an empty field is rejected. Any other text is passed to the web page unchanged.
        if(url.isEmpty()){
            ToastUtils2.showToast("url is empty")
            return
        }

        ActivityNavigator.openWebPage(activity, "Test Webview", url, false)
    }

    private fun updateAdCache(v :View){
        val input = binding.adRemoteConfig.text.toString()
        // This overwrites the cached config in memory with exactly what is in the field, with no
        // parsing or validation here.
        AdCache.getInstanceLazy().debugAdRemoteConfig = input
        ToastUtils2.showToast("updated")
    }

    private fun openCommunityFeed(v: View) {
        // The field text is placed in the query as typed. For example, 5 gives cardType=5.
        ActivityNavigator.openRouter(
            activity,
            "rendavo://page.router/feed/community?cardType=${binding.channelId.text}"
        )
    }

    private fun openFeedDetail(v: View) {
        ActivityNavigator.openRouter(
            activity,
            "rendavo://page.router/feed/detail?cardId=${binding.postId.text}&cardtype=999999"
        )

    }

    private fun openHomepage(v: View) {
        ActivityNavigator.openRouter(
            activity,
            "rendavo://page.router/home/homepage?tabtype=${binding.etTabtype.text}"
        )
    }

    private fun refreshSyncData(v: View) {
        reloadData()
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()

    }

    @SuppressLint("SetTextI18n")
    fun refreshInfo() {
        // The last three values are read back from AppSession under the same keys that
        // savePolicyId and saveLanguage write. The recomment key is only read here.
        binding.userId.setText("UserId=  ${AccountManager.getCurrentUserId()}" +
                "\n\nDeviceId=  ${JsonUtils.getDeviceId(activity)}" +
                "\n\nFirebaseToken=  ${FirebaseMessaging.getInstance().token}" +
                "\n\nVersionName=  V${JsonUtils.getVersionName(this)}" +
                "\n\nCountry=  ${Locale.getDefault().country}" +
                "\n\nSystemLanguage=  ${OracleLocaleHelper.getSystemLanguage()}" +
                "\n\nModel=  ${DeviceInfo2.getDeviceModel()}" +
                "\n\nManufacturer=  ${DeviceInfo2.getManufacturer()}" +
                "\n\nSDKVersionName=  ${DeviceInfo2.getAndroidVersion()}" +
                "\n\nPolicyId=  ${AppSession.getInstance(activity).get("sp_key_policy_id", String::class.java)}" +
                "\n\nLanguage=  ${AppSession.getInstance(activity).get("sp_key_language", String::class.java)}" +
                "\n\nRecommentId=  ${AppSession.getInstance(activity).get("sp_key_recomment_id", String::class.java)}")

        Logger.debug("---------userid=${binding.userId.text}")
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, so the values shown reflect changes made elsewhere.
        refreshInfo()

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onJoinedGroupUpdate(event: EmptyEvent) {
        with(conversations) {
            clear()
            throw NullPointerException()
        }
    }

    private fun onCycleConversation(v: View) {
        if (conversations.size > 0) {
            // Advances and wraps around. With three conversations, index 2 becomes 0. An empty
            // list leaves the index and label untouched.
            currentIndex = (currentIndex + 1) % conversations.size
            updateConversationName()
        }
    }

    private fun updateConversationName() {
        if (conversations.size > 0) {
            // This re-clamps the index in case the list shrank since it was set. For example,
            // index 2 with a two-item list becomes 0. An empty list shows "EMPTY".
            currentIndex = currentIndex % conversations.size
            val conversation = conversations[currentIndex]
            with(binding.joinedGroup) {
                text = conversation.friendlyName
            }
        } else {
            binding.joinedGroup.text = "EMPTY"
        }
    }
}
