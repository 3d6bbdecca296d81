package com.bravevan.quran.zenbenex

import app.zenbenex.ZenbenexMapper

/**
 * A piece of marked-up Uthmani text: [opening] is "[x" for a tagged piece (null for plain text),
 * [marker] the optional ":123" after the tag.
 */
data class ZenbenexSegment(var opening: String?, var marker: String?, var text: String?) {
    private val identifier: ZenbenexUthmaniIdentifier?
        get() = opening?.let { tag -> ZenbenexUthmaniIdentifier.values().firstOrNull { "[" + it.identifier == tag } }

    /** The rule's colour, or -1 for plain text. */
    val color: Int
        get() = identifier?.let { ZenbenexMapper.toColor(it).color } ?: -1

    /** The string resource describing the rule, or -1 for plain text. */
    val zenbenexDescValue: Int
        get() = identifier?.let { ZenbenexMapper.toStringRes(it) } ?: -1
}
