/*
 * Maps badge id strings to small icon drawables or to their resource ids. The four drawables are
 * loaded from the application context once, when the object is first used, and each is given 12×14
 * dp bounds. Both lookups use the same id table, so a change to one should be mirrored in the
 * other.
 */
package app.card

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import app.extensions.dpToPx
import com.blankj.utilcode.util.Utils
import com.sylalor.android.R

internal object BadgeDrawables {
    /**
     * Every caller gets this same Drawable instance, and its bounds are already set, so it can be
     * drawn without measuring. Changing its state affects all users.
     */
    private val  kolDrawable = ContextCompat.getDrawable(Utils.getApp(), R.drawable.ic_kol)?.apply {
        setBounds(0, 0, dpToPx(12), dpToPx(14))
    }
    private val  vipDrawable = ContextCompat.getDrawable(Utils.getApp(), R.drawable.ic_vip)?.apply {
        setBounds(0, 0, dpToPx(12), dpToPx(14))
    }
    private val  enterpriseDrawable = ContextCompat.getDrawable(Utils.getApp(), R.drawable.ic_enterprise)?.apply {
        setBounds(0, 0, dpToPx(12), dpToPx(14))
    }
    private val  communityDrawable = ContextCompat.getDrawable(Utils.getApp(), R.drawable.ic_community)?.apply {
        setBounds(0, 0, dpToPx(12), dpToPx(14))
    }

    fun getBadgeDrawable(badgeId: String?): Drawable? {
        // A null id becomes an empty string and falls to else. So null, "0" and any unknown id all
        // yield null.
        return when (badgeId?: "") {
            "0" -> null
            //vip
            "1" -> vipDrawable
            //kol
            "2" -> kolDrawable
            //enterprise
            "3" -> enterpriseDrawable
            //community
            "4" -> communityDrawable
            else -> null
        }
    }
    //create for map badgeid to resId
    fun getBadgeResId(badgeId: String?): Int? {
        // Returns the resource ids behind the same drawables, with the same null cases as
        // getBadgeDrawable.
        return when (badgeId?: "") {
            "0" -> null
            //vip
            "1" -> R.drawable.ic_vip
            //kol
            "2" -> R.drawable.ic_kol
            //enterprise
            "3" -> R.drawable.ic_enterprise
            //community
            "4" -> R.drawable.ic_community
            else -> null
        }
    }
}
