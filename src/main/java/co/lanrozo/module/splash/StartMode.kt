package co.lanrozo.module.splash

/**
 * Indicate whether this is an App restart (from background) or kill started
 */
enum class StartMode {
    /**
     * [SplashFragment] host [SplashActivity] is restarted
     */
    COLD_START,

    /**
     * App restarted from background
     */
    WARM_START,
}
