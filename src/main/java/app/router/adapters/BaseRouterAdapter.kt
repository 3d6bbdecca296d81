package app.router.adapters

abstract class BaseRouterAdapter : RouterAdapter {

    // Builds a path with a leading slash, e.g. "/feed/hashtag".
    fun joinPath(vararg paths: String): String {
        return paths.joinToString("/", "/")
    }
}
