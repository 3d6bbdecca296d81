/*
 * Pairs a cache key with an Observable that yields the image stream; StreamModelLoader uses the
 * key as the Glide signature and the Observable for fetching.
 */
package co.rendavo.android.util

import io.reactivex.Observable
import java.io.InputStream

data class KeyStream(private val key: String, private val width: Int, private val height: Int,
                     private val stream: Observable<InputStream>) {

    fun getKey(): String = key

    fun getStream(): Observable<InputStream> = stream
}
