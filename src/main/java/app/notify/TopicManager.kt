/*
 * Keeps this device's Firebase Cloud Messaging topic subscriptions in line with a wanted set of
 * topics. sync builds that set from the user runtime snapshot, and syncTopics compares it with the
 * set stored in AppSession by the previous sync. Stored topics that are no longer wanted are
 * unsubscribed, every wanted topic is subscribed, and the wanted set is saved. When an unsubscribe
 * fails, the topic is added back to the stored set through appContext, so syncTopics must have run
 * first.
 */
package app.notify

import android.content.Context
import co.rendavo.android.analytics.data.UserRuntimeSnapshot
import co.rendavo.android.notification.TopicData
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import storage.AppSession
import logging.Logger

internal object TopicManager {

    fun sync(ctx: Context) {
        val keys: Set<String> = buildSnapshotTopics(ctx)
        syncTopics(ctx, keys)
    }

    /**
     * The context is not used. Each value gets an "android_" prefix, so sysVersion 13 gives
     * "android_sys_13" and "android_device" is always included. The null entry is dropped.
     */
    private fun buildSnapshotTopics(context: Context): Set<String> {
        val userInfo = UserRuntimeSnapshot.fromAccount() // todo 不用去获取context
        return listOf(
                "sys_${userInfo.sysVersion}",
                "app_${userInfo.appVersionName}",
                "locale_${userInfo.locale}",
                "language_${userInfo.language}",
                "device",
                null
        ).mapNotNull { it }.map { "android_${it}" }.toSet()
    }

    fun syncTopics(ctx: Context, needRegisterTopic: Set<String>) {
        appContext = ctx.applicationContext
        val topics: Set<String> = getRegisteredTopics(ctx)
        Logger.tag("FirebaseTopicManager").log("getRegisteredTopic ${topics.joinToString()}")

        // Only stale topics are unsubscribed, but every wanted topic is subscribed again on each
        // sync.
        topics.filter { it !in needRegisterTopic }.forEach {
            unsubscribe(it)
        }
        needRegisterTopic.forEach {
            subscribe(it)
        }
        // The set is saved straight away, before the Firebase tasks finish. A later unsubscribe
        // failure therefore adds its topic on top of this saved set.
        saveRegisteredTopics(ctx, needRegisterTopic)
    }

    /**
     * If nothing is stored, the result is an empty set, so the first sync subscribes without
     * unsubscribing anything.
     */
    private fun getRegisteredTopics(context: Context): Set<String> {
        return AppSession.getInstance(context)
                .getObject(REGISTED_TOPIC, TopicData::class.java)
                ?.topics ?: setOf()
    }

    private fun saveRegisteredTopics(context: Context, set: Set<String>) {
        AppSession.getInstance(context)
                .put(REGISTED_TOPIC, TopicData(set), true)
    }

    private fun subscribe(topic: String) {
        Logger.tag("FirebaseTopicManager").log("Firebase Start Subscribe Topic : $topic")
        FirebaseMessaging
                .getInstance()
                .subscribeToTopic(topic)
                .addOnCompleteListener { task -> onSubscribeComplete(topic, task) }
    }

    /**
     * The task result is only logged. A failed subscribe is not recorded, but the next sync
     * subscribes it again anyway.
     */
    private fun onSubscribeComplete(topic: String, task: Task<Void>) {
        Logger.tag("FirebaseTopicManager").log("Firebase Complete Subscribe Topic : $topic")
    }

    private fun unsubscribe(topic: String) {
        Logger.tag("FirebaseTopicManager").log("Firebase Start UnSubscribe Topic : $topic")
        FirebaseMessaging
                .getInstance()
                .unsubscribeFromTopic(topic)
                .addOnCompleteListener { task -> onUnsubscribeComplete(topic, task) }
    }

    private fun onUnsubscribeComplete(topic: String, task: Task<Void>) {
        Logger.tag("FirebaseTopicManager").log("Firebase Complete UnSubscribe Topic : $topic")
        // If appContext was never set, the failure is only logged.
        if (!task.isSuccessful) {
            // Keep the topic stored so the next sync tries to unsubscribe it again.
            appContext?.let { saveRegisteredTopics(it, getRegisteredTopics(it) + topic) }
        }
    }

    /**
     * This is set by syncTopics and read only in the unsubscribe completion callback.
     */
    private var appContext: Context? = null

    private const val REGISTED_TOPIC = "FirebaseTopicManager_REGISTED_TOPIC"
}
