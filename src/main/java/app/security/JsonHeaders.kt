/*
 * Shares one JSON Content-Type header pair for requests.
 */
package app.security

object JsonHeaders {
    private val contentTypeHeader = "Content-Type" to "application/json"

    fun getContentTypeHeader(): Pair<String, String> = contentTypeHeader
}
