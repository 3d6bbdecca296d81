package idling

import java.util.concurrent.atomic.AtomicInteger

/**
 * Counts the background jobs the media view model has running (increment when one starts,
 * decrement when it ends), so a test can wait until the count is back at zero.
 */
object IdlingCounter {
    private val running = AtomicInteger()

    fun increment() {
        running.incrementAndGet()
    }

    fun decrement() {
        running.decrementAndGet()
    }

    fun isIdle(): Boolean = running.get() <= 0
}
