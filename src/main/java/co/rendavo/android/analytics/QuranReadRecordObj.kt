/*
 * Serializable mutable record of a read duration and whether it was reported.
 */
package co.rendavo.android.analytics

import java.io.Serializable

class QuranReadRecordObj(
    var duration: Long = 0,
    var reported: Boolean = false
) : Serializable
