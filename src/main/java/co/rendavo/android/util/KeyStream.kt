package co.rendavo.android.util

import hi.n_2
import java.io.InputStream

/**
 * Width and height are part of equals and hashCode but have no getters.
 */
data class KeyStream(private val key: String, private val width: Int, private val height: Int,
                     private val stream: n_2<InputStream>) {

    fun getKey(): String = key

    fun getStream(): n_2<InputStream> = stream
}
