package co.rendavo.android.router

import android.net.Uri

class RouterParams {
    val paths: MutableList<String> by lazy { mutableListOf<String>() }
    val params: MutableMap<String, String> by lazy { mutableMapOf<String, String>() }

    fun toUrl(): String {
        val builder = Uri.Builder()
            .scheme("rendavo")
            .authority("page.router")


        paths.forEach {
            builder.appendPath(it)
        }

        params.entries.forEach {
            // mutableMapOf keeps insertion order, so query pairs appear in the order they were
            // added.
            builder.appendQueryParameter(it.key, it.value)
        }

        return builder.build().toString()
    }

    fun matchesPaths(vararg paths: String): Boolean {
        // True only for the same segments in the same order.
        return this.paths == paths.toList()
    }

    fun getRootPath(): String {
        // Throws IndexOutOfBoundsException when paths is empty.
        return paths[0]
    }

    fun getParam(key: String): String? {
        return params[key]
    }

    fun getPathAt(idx: Int): String? {
        return paths.getOrNull(idx)
    }

    fun joinPaths(): String {
        // The segments ["ugc","video"] give "/ugc/video", and no segments give "/".
        return paths.joinToString(separator = "/", prefix = "/")
    }
}
