/*
 * Serializable holder for one topic image as raw bytes.
 */
package co.lanrozo.module.quran.disovery.topic.data

import java.io.Serializable

class QuranTopicImgEntity(
    val image: ByteArray
) : Serializable
