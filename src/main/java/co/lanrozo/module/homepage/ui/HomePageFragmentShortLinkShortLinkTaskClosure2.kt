/*
 * Handles the result of shortening a dynamic link by destructuring it into the short link and its
 * second component, then converting the short link to a string.
 */
package co.lanrozo.module.homepage.ui

import com.google.firebase.dynamiclinks.ShortDynamicLink
import com.google.firebase.dynamiclinks.ktx.component1
import com.google.firebase.dynamiclinks.ktx.component2

internal object HomePageFragmentShortLinkShortLinkTaskClosure2 : (ShortDynamicLink) -> Unit {
    override fun invoke(link: ShortDynamicLink) {
        val (shortLink, flowChartLink) = link

        shortLink.toString()
    }
}
