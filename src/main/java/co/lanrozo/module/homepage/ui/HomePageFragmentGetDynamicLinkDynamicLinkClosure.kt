/*
 * Fills a dynamic link builder with the article deep link, the link domain prefix and Android
 * parameters for the debug package.
 */
package co.lanrozo.module.homepage.ui

import android.net.Uri
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.ktx.androidParameters

internal object HomePageFragmentGetDynamicLinkDynamicLinkClosure : (DynamicLink.Builder) -> Unit {
    override fun invoke(builder: DynamicLink.Builder) {
        builder.link = Uri.parse("https://portal.example/article")
        builder.domainUriPrefix = "https://links.example"
        // The minimum version comes from AndroidParamsConfig.
        builder.androidParameters("com.sylalor.android.debug", AndroidParamsConfig)
    }
}
