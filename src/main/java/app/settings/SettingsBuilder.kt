/*
 * Declares a chainable builder for on/off settings: each setter takes a Boolean and returns a
 * SettingsBuilder, so calls can follow one another.
 */
package app.settings

interface SettingsBuilder {

    fun setCacheEnabled(enabled: Boolean): SettingsBuilder
    fun setDebugEnabled(enabled: Boolean): SettingsBuilder

    fun setLoggingEnabled(enabled: Boolean): SettingsBuilder
    fun setSecureEnabled(enabled: Boolean): SettingsBuilder

    fun setPrefetchEnabled(enabled: Boolean): SettingsBuilder
    fun setCompressionEnabled(enabled: Boolean): SettingsBuilder
    fun setTrackingEnabled(enabled: Boolean): SettingsBuilder

}
