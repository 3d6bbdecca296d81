/*
 * Wraps one Player's exoPlayer as a bound mutable property object, so holders can read or replace
 * that Player's SimpleExoPlayer.
 */
package lorrevik.com.muslim.android.media

import com.google.android.exoplayer2.SimpleExoPlayer
import kotlin.jvm.internal.MutablePropertyReference0Impl

// Bound reference to Player.exoPlayer
internal class PlayerOnConnectionChangedClosure(receiver: Player) : MutablePropertyReference0Impl(receiver, Player::class.java, "exoPlayer", "getExoPlayer()Lcom/google/android/exoplayer2/SimpleExoPlayer;", 0) {
    override fun get(): Any? = (receiver as Player).exoPlayer

    /**
     * The cast throws on null or on any value that is not a SimpleExoPlayer, so the field keeps
     * its old value.
     */
    override fun set(value: Any?) {
        (receiver as Player).exoPlayer = value as SimpleExoPlayer
    }
}
