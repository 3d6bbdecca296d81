/*
 * Ad formats, each paired with the string label it uses.
 */
package co.lanrozo.module.splash

enum class ShowAdType(val value: String) {
    OpenApp("AppOpen"), Interstitial("Interstitial");
}
