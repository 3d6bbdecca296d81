package co.lanrozo.module.quran.detail.ui.helpers

import com.bravevan.quran.model.SuraAyah
import f5.AyahHighlighter

/**
 * Receives the touch events of a mushaf page on an ayah: the page asks first whether an event is
 * handled at all and whether it is consumed, then hands over the touched ayah with the page's
 * highlighter.
 */
interface AyahSelectedListener {

    enum class EventType { SINGLE_TAP, LONG_PRESS, DOUBLE_TAP }

    fun isSupportedEvent(event: EventType?): Boolean

    fun shouldConsumeEvent(event: EventType?): Boolean

    /** True when the event was consumed. */
    fun onEventSelected(event: EventType?, ayah: SuraAyah?, highlighter: AyahHighlighter?): Boolean
}
