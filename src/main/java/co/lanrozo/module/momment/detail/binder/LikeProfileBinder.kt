/*
 * Binds a row in the like list: a circle-cropped avatar, the user name and an identity badge.
 * Tapping the row opens that user's profile and posts a click event whose location is the from
 * string given at construction. ProfileClickListener throttles taps by keeping the time of the
 * last accepted click in a long tag on the row view, so this state stays with the view across
 * rebinds.
 */
package co.lanrozo.module.momment.detail.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.card.BadgeDrawables
import app.extensions.getLongTag
import app.extensions.setLongTag
import co.rendavo.android.analytics.EventBuilder
import co.rendavo.android.analytics.FA
import co.rendavo.android.base.openUserProfile
import co.rendavo.android.network.model.response.LikeProfileResultWrapper
import co.rendavo.android.util.ImageLoader
import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide
import com.drakeet.multitype.ItemViewBinder
import com.sylalor.android.R
import org.jetbrains.anko.attempt

class LikeProfileBinder(val from: String) : ItemViewBinder<LikeProfileResultWrapper, LikeProfileBinder.LikeProfileViewHolder>() {

    class LikeProfileViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {
        val rootView: LinearLayout = rootView.findViewById(R.id.root)
        val avatarView: ImageView = rootView.findViewById(R.id.avatar)
        val labelView: ImageView = rootView.findViewById(R.id.label)
        val nameView: TextView = rootView.findViewById(R.id.tv_name)
    }

    override fun onBindViewHolder(holder: LikeProfileViewHolder, item: LikeProfileResultWrapper) {
        val avatar = holder.avatarView
        val profile = item.profile
        // Null when the profile or its avatar list is absent; that null is still handed to Glide.
        val url = profile?.avatar_list?.origin

        // Any exception thrown while starting the Glide load is caught by attempt, so the rest of
        // the row still binds.
        avatar.attempt {
            Glide.with(this).asBitmap().load(url).apply(ImageLoader.photoRequestOptions()).circleCrop().into(this)
        }

        holder.nameView.text = profile?.user_name

        holder.labelView.setImageDrawable(BadgeDrawables.getBadgeDrawable(item?.profile?.user_identity))

        val rootView = holder.rootView
        // A new listener is made on each bind with a 1000 ms interval, and the last-click time
        // stays on the view tag.
        rootView.setOnClickListener(ProfileClickListener(rootView, 1000L, item, this))
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): LikeProfileViewHolder {
        val rootView = inflater.inflate(R.layout.item_user_like, parent, false)
        return LikeProfileViewHolder(rootView)
    }

    class ProfileClickListener(
            private val target: View,
            private val intervalMillis: Long,
            private val wrapper: LikeProfileResultWrapper,
            private val binder: LikeProfileBinder
    ) : View.OnClickListener {

        override fun onClick(v: View?) {
            val curClickTimeMillis = System.currentTimeMillis()

            // Time of the last accepted click, as stored on the target view by earlier clicks.
            val lastClickTimeMillis = target.getLongTag()

            // With an interval of 1000 ms, an accepted click at 0 ms blocks a tap at 600 ms and
            // allows one at 1200 ms; Checkable targets are never throttled.
            if (curClickTimeMillis - lastClickTimeMillis > intervalMillis || target is Checkable) {
                target.setLongTag(curClickTimeMillis)

                // Uses the top activity rather than the row's own context to open the profile.
                val context = ActivityUtils.getTopActivity()
                context.openUserProfile(userId = wrapper.profile?.user_id.toString())

                // Posted only for accepted clicks, with the binder's from value as the location.
                EventBuilder(FA.EVENTV2.CLICK)
                        .addParam(FA.EVENT_PARAM.LOCATION, binder.from)
                        .addParam(FA.EVENT_PARAM.ACTION, FA.PARAMS_ACTION.JumpToDetail.value)
                        .post()
            }
        }
    }
}
