package co.rendavo.android.base.lifecycle

/**
 * Lifecycle events of a screen (activity or fragment), as its lifecycle provider emits them.
 * Streams bound with `bindUntilEvent(ScreenEvent.DESTROY)` end when the screen is destroyed.
 */
enum class ScreenEvent {
    ATTACH,
    CREATE,
    CREATE_VIEW,
    START,
    RESUME,
    PAUSE,
    STOP,
    DESTROY_VIEW,
    DESTROY,
    DETACH
}
