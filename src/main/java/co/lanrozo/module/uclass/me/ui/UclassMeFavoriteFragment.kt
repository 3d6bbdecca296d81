/*
 * Supplies the `FA.SCREEN.UclassMeFavorite` value as the screen path that `SimpleWebFragment` asks
 * for through `getPath`.
 */
package co.lanrozo.module.uclass.me.ui

import co.rendavo.android.analytics.FA
import co.rendavo.android.module.web.SimpleWebFragment

class UclassMeFavoriteFragment : SimpleWebFragment() {

    override fun getPath(): String =
        FA.SCREEN.UclassMeFavorite.value

}
