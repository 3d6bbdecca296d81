/*
 * Sets a fixed long dynamic link to be shortened, pointing at the channel page for the
 * com.sylalor.android package.
 */
package co.lanrozo.module.homepage.ui

import android.net.Uri
import com.google.firebase.dynamiclinks.DynamicLink

internal object HomePageFragmentShortLinkShortLinkTaskClosure : (DynamicLink.Builder) -> Unit {
    override fun invoke(builder: DynamicLink.Builder) {
        builder.longLink = Uri.parse("https://links.example/?link=https://portal.example/channel&apn=com.sylalor.android")
    }
}
