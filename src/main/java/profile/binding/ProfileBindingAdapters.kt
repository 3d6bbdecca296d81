/*
 * Data Binding adapters that let profile layouts set a certification icon and label, badge images,
 * formatted counts and a prefixed unique ID straight from XML attributes. Each one is an extension
 * function on the view type it targets. Data Binding calls it with the bound value whenever that
 * value changes, so each adapter must fully reset the state it controls.
 */
package profile.binding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import co.rendavo.android.analytics.FA
import co.rendavo.android.base.ActivityNavigator
import co.rendavo.android.util.ResourceUtils
import co.rendavo.android.util.StringUtils
import co.lanrozo.module.profile.main.data.entity.ProfileBadgesSlotList
import co.lanrozo.module.profile.main.fragment.ProfileMainFragment
import com.bumptech.glide.Glide
import com.sylalor.android.R
import org.jetbrains.anko.attempt
import app.analytics4.ProfileAnalytics

// xml 中的自定义属性
@BindingAdapter("isShowCertification")
fun ImageView.bindCertificationVisibility(authList: Int) {
    // Any nonzero value, not only 1 to 4, shows the icon.
    visibility = if (authList == 0) View.GONE else View.VISIBLE
}
@BindingAdapter("badgeSoltList", "position")
fun ImageView.bindBadges(badgeSoltList: List<ProfileBadgesSlotList>?, position: Int?) {
    var imageUrl: String? = null
    // imageUrl stays null when the list is null or empty, the position is null, or the position is
    // past the end. In those cases the error request below supplies the default badge.
    if (!badgeSoltList.isNullOrEmpty() && position != null && position < badgeSoltList.size) {
        imageUrl = badgeSoltList[position].iconUrl
    }
    // Anko's attempt catches any throwable from the Glide call and discards it, so a failed load
    // never crashes binding.
    attempt {
        // The thumbnail request shows the default badge while the real image loads, and the error
        // request shows it again if the load fails.
        Glide.with(this@bindBadges).asBitmap().load(imageUrl).thumbnail(
            Glide.with(this@bindBadges).asBitmap().load(
                R.mipmap.ic_default_badge
            )
        ).error(
            Glide.with(this@bindBadges).asBitmap().load(
                R.mipmap.ic_default_badge)
        ).into(this@bindBadges)
    }
}
//authList，0：未认证，1：已认证乌斯塔兹，2：已认证大V，3：已认证企业，4：已认证社团
@BindingAdapter("setCertification")
fun TextView.bindCertificationText(authList: Int) {
    // Only 0 gets the green, clickable prompt that logs an analytics event and opens the
    // certification web page. Codes 1 to 4 get grey text with the listener removed.
    when (authList) {
        0 -> {
            setTextColor(resources.getColor(R.color.green_light))
            text = ResourceUtils.getString(R.string.profile_certification)
            setOnClickListener {
                ProfileAnalytics.trackVerifyJump(FA.SCREEN.TabProfile.value)
                ActivityNavigator.openWebPage(
                    context!!,
                    null,
                    ProfileMainFragment.certifyUrl,
                    false
                )
            }
        }
        1 -> {
            setTextColor(resources.getColor(R.color.grey_light_text_primary_color))
            text = ResourceUtils.getString(R.string.profile_certification_ustaz)
            // The listener is cleared because a view first bound with 0 and then rebound must not
            // keep the old click behavior.
            setOnClickListener(null)
        }
        2 -> {
            setTextColor(resources.getColor(R.color.grey_light_text_primary_color))
            text = ResourceUtils.getString(R.string.profile_certification_kol)
            setOnClickListener(null)
        }
        3 -> {
            setTextColor(resources.getColor(R.color.grey_light_text_primary_color))
            text = ResourceUtils.getString(R.string.profile_certification_enterprise)
            setOnClickListener(null)
        }
        4 -> {
            setTextColor(resources.getColor(R.color.grey_light_text_primary_color))
            text = ResourceUtils.getString(R.string.profile_certification_community)
            setOnClickListener(null)
        }
        else -> {
            // For unknown codes, only the listener is cleared. Text and color stay as the previous
            // binding left them.
            setOnClickListener(null)
        }
    }
}
/***
 * 格式化数字
 */
@BindingAdapter("formatText")
fun TextView.bindFormattedNumber(number: Long?) {
    val formatText: String? = number?.run {
        String.format("%s", StringUtils.formatNumber(this))
    }
    // A null number yields a null formatText, and a blank formatted result is treated the same
    // way, so both display "0".
    text = if (formatText == null || formatText.isBlank()) "0" else formatText
}
/***
 * 格式化uniqueId
 */
@BindingAdapter("uniqueIdFormat")
fun TextView.bindUniqueId(uniqueId: String?) {
    // A null or blank uniqueId leaves the current text untouched. Otherwise, for example, "abc" is
    // shown as "ID: abc".
    uniqueId?.apply {
        if (isNotBlank()) {
            text = "ID: $uniqueId"
        }
    }
}
