/*
 * Wraps one Player's service Context as a bound mutable property object that reads and writes
 * through that Player.
 */
package lorrevik.com.muslim.android.media

import android.content.Context
import kotlin.jvm.internal.MutablePropertyReference0Impl

// Bound reference to Player.service
internal class PlayerHandleOnSourceErrorClosure(receiver: Player) : MutablePropertyReference0Impl(receiver, Player::class.java, "service", "getService()Landroid/content/Context;", 0) {
    override fun get(): Any? = (receiver as Player).service

    /**
     * The cast throws on null or on any value that is not a Context.
     */
    override fun set(value: Any?) {
        (receiver as Player).service = value as Context
    }
}
