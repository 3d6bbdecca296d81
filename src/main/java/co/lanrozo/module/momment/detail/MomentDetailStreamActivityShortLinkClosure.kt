/*
 * Sets a Firebase dynamic link builder's long link to a URL that embeds the bean's card id, so a
 * short link can be derived from it.
 */
package co.lanrozo.module.momment.detail

import android.net.Uri
import co.lanrozo.module.momment.detail.data.MomentDetailBean
import com.google.firebase.dynamiclinks.DynamicLink

internal class MomentDetailStreamActivityShortLinkClosure(private val bean: MomentDetailBean) : (DynamicLink.Builder) -> Unit {
    override fun invoke(builders: DynamicLink.Builder) {
        // The card id sits between the channel path and a fixed trailing segment. The apn and amv
        // query parameters follow it.
        builders.setLongLink(Uri.parse("https://links.example/?link=https://moments.example/channel/" + bean.cardItemData.getId() + "/9999&" +
                "apn=com.sylalor.android&amv=264"))
    }
}
