/*
 * Configures the Android parameters of a dynamic link, requiring app version code 125 or newer.
 */
package co.lanrozo.module.homepage.ui

import com.google.firebase.dynamiclinks.DynamicLink

internal object AndroidParamsConfig : (DynamicLink.AndroidParameters.Builder) -> Unit {
    override fun invoke(builder: DynamicLink.AndroidParameters.Builder) {
        builder.minimumVersion = 125
    }
}
