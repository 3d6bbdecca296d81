/*
 * Data-binding adapters for a live-stream screen, each tied to a layout attribute from the
 * constants below. They set identity labels, the follow button, connection quality, comment rows
 * and donation entries on their views. Click adapters capture the bound FragmentManager and value
 * in a listener. The private handlers then open the profile, user list or comment input dialog on
 * tap. Most adapters that get a null entity or list return without touching the view, so its
 * previous content stays.
 */
package live.binding

import adapter.CommonDiffAdapter
import android.annotation.SuppressLint
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.extensions.getStringById
import co.rendavo.android.util.ResourceUtils
import co.rendavo.android.util.StringUtils
import co.rendavo.android.widget.AvatarView
import co.rendavo.android.widget.DualButton
import co.lanrozo.db.entity.UserEntity
import co.lanrozo.module.live.stream.data.entity.LiveCommentEntity
import co.lanrozo.module.live.stream.data.entity.LiveDonationEntity
import co.lanrozo.module.live.stream.data.entity.LiveSystemCommentEntity
import co.lanrozo.module.live.stream.ui.LiveCommentInputDialog
import co.lanrozo.module.live.stream.ui.LiveProfileInfoDialog
import co.lanrozo.module.live.stream.ui.LiveUserListDialog
import co.lanrozo.module.live.stream.ui.UserProfileSpan
import co.lanrozo.module.live.stream.ui.widget.infaq.DonationContainerLayout
import co.lanrozo.widget.SpanClickTouchListener
import com.sylalor.android.R
import org.jetbrains.anko.backgroundColor

/**
 * These strings are the attribute names layouts use to reach the adapters, so renaming one means
 * changing every layout that uses it.
 */
private const val BIND_DUAL_BUTTON = "followBtn"
private const val BIND_IDENTITY_TEXT = "identityText"
private const val BIND_IDENTITY_VISIBILITY = "identityVisibleOrGone"
private const val BIND_NEW_MESSAGE_VISIBILITY = "newMsgVisibleOrNot"
private const val BIND_LIVE_AUDIENCE_COUNT = "liveAudienceCount"
private const val BIND_LIVE_COMMENT_ITEMS = "setLiveCommentItems"
private const val BIND_LIVE_COMMENT_TEXT = "setLiveCommentText"
private const val BIND_LIVE_SYSTEM_COMMENT_TEXT = "setLiveSystemCommentText"
private const val BIND_LIVE_STATE_SRC = "showLiveState"
private const val BIND_LIVE_STATE_TEXT = "showLiveStateText"
private const val BIND_USER_CONTAINER_CLICK = "userContainerClick"
private const val BIND_AUDIENCES_CLICK = "audiencesClick"
private const val BIND_AUDIENCES_CONTAINER_CLICK = "audiencesContainerClick"
private const val BIND_LIVE_DONATION_INSERT = "liveDonationInsert"
private const val BIND_LIVE_DONATION_REMOVE = "liveDonationRemove"
private const val BIND_SEND_COMMENT_CLICK = "sendCommentClick"
private const val BIND_LIVE_CLOSED_OR_OFFLINE_STATE = "isShowingIMOffline"

/**
 * Identities 1 to 4 each pick a certification label. Null or any other value leaves the text as it
 * was.
 */
@BindingAdapter(BIND_IDENTITY_TEXT)
fun setIdentityText(view: TextView, identity: Int?) {
  when (identity) {
    1 -> view.text = ResourceUtils.getString(R.string.profile_certification_ustaz)
    2 -> view.text = ResourceUtils.getString(R.string.profile_certification_kol)
    3 -> view.text = ResourceUtils.getString(R.string.profile_certification_enterprise)
    4 -> view.text = ResourceUtils.getString(R.string.profile_certification_community)
  }
}

/**
 * Shown for any non-zero identity, including values setIdentityText has no label for. Hidden only
 * for null or 0.
 */
@BindingAdapter(BIND_IDENTITY_VISIBILITY)
fun setIdentityVisibleOrGone(view: LinearLayout, identity: Int?) {
  if (identity == null || identity == 0) {
    view.visibility = View.GONE
  } else {
    view.visibility = View.VISIBLE
  }
}

/**
 * Inverted: true hides the layout and false shows it.
 */
@BindingAdapter(BIND_LIVE_CLOSED_OR_OFFLINE_STATE)
fun setShowingIMOffline(view: LinearLayout, isShowingIMOffline: Boolean) {
  if (isShowingIMOffline) {
    view.visibility = View.GONE
  } else {
    view.visibility = View.VISIBLE
  }
}

/**
 * Only an explicit false shows the view. Both true and null hide it.
 */
@BindingAdapter(BIND_NEW_MESSAGE_VISIBILITY)
fun setNewMsgVisibleOrNot(
  view: TextView,
  visible: Boolean?
) {
  if (visible == false) {
    view.visibility = View.VISIBLE
  } else {
    view.visibility = View.GONE
  }
}

/**
 * State 0 puts the follow text first and state 1 puts the following text first, with the same
 * colors and backgrounds in both. Any other state leaves the button unchanged.
 */
@BindingAdapter(BIND_DUAL_BUTTON)
fun setFollowButtonState(
  view: DualButton,
  state: Int
) {
  if (state == 0) {
    view.setFollowed(false)
    view.setFirstText(ResourceUtils.getString(R.string.follow))
    view.setSecondText(ResourceUtils.getString(R.string.following))
    view.setFirstTextColor(ResourceUtils.getColor(R.color.white))
    view.setSecondTextColor(ResourceUtils.getColor(R.color.app_primary_color))
    view.setFirstBackgroundResource(R.drawable.bg_green_large_radius_solid)
    view.setSecondBackgroundResource(R.drawable.bg_green_large_radius_solid)
  } else if (state == 1) {
    view.setFollowed(true)
    view.setFirstText(ResourceUtils.getString(R.string.following))
    view.setSecondText(ResourceUtils.getString(R.string.follow))
    view.setFirstTextColor(ResourceUtils.getColor(R.color.white))
    view.setSecondTextColor(ResourceUtils.getColor(R.color.app_primary_color))
    view.setFirstBackgroundResource(R.drawable.bg_green_large_radius_solid)
    view.setSecondBackgroundResource(R.drawable.bg_green_large_radius_solid)
  }
}

@BindingAdapter(value = [BIND_LIVE_AUDIENCE_COUNT], requireAll = true)
fun setLiveAudienceCount(
  view: TextView,
  count: String?
) {
  // A null or empty count is shown as "0".
  view.text = StringUtils.ensureNotEmpty(if (count.isNullOrEmpty()) "0" else count, "")
}

/**
 * Does nothing for a null list or when the RecyclerView has no adapter yet. The list must be an
 * ArrayList for the cast. It scrolls to position 0 unless autoScroll is explicitly false, so a
 * null autoScroll still scrolls.
 */
@BindingAdapter(BIND_LIVE_COMMENT_ITEMS, "autoScroll")
fun setLiveCommentItems(
  view: RecyclerView,
  list: List<Any?>?,
  autoScroll: Boolean?
) {
  if (list == null) return
  val adapter = view.adapter as CommonDiffAdapter?
    ?: return
  adapter.submitItems(list as ArrayList<Any>)
  if (autoScroll == false) return
  view.scrollToPosition(0)
}

@BindingAdapter(BIND_LIVE_COMMENT_TEXT, "fragmentManager")
fun setLiveCommentText(
  view: TextView,
  entity: LiveCommentEntity?,
  fragmentManager: FragmentManager
) {
  // A null entity or null user name leaves the view untouched.
  val userName = entity?.userName ?: return
  // The span covers indices 0 until name.length: the user name, colon and space. For example,
  // "Ali: hi" makes only "Ali: " (0 to 5) open the profile.
  val name = "$userName: "

  val content = name + entity.content
  val text = SpannableString(content)
  text.setSpan(
    UserProfileSpan(
      entity.userId,
      fragmentManager
    ),
    0,
    name.length,
    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
  )

  view.text = text
  view.setOnTouchListener(SpanClickTouchListener)

  // Pick the parent's background by whether the text is wider than the allowed width
  runCatching {
    // The full content, name included, is measured. For example, on a 1080 px screen maxWidth is
    // (1080 * 0.64533335).toInt() = 696. An 800 px comment gives line ≈ 1.15 and the _10
    // background, while 600 px gives the _30 one. runCatching swallows any failure, such as a
    // parent that is not a LinearLayout, and the background then stays as before.
    val maxWidth = (ResourceUtils.getScreenWidth() * 0.64533335f).toInt()
    val textWidth = view.paint.measureText(content)
    val line = textWidth / maxWidth
    if (line > 1f) {
      (view.parent as LinearLayout).setBackground(
        ContextCompat.getDrawable(
          view.context,
          R.drawable.shape_live_comment_bg_10
        )
      )
    } else {
      (view.parent as LinearLayout).setBackground(
        ContextCompat.getDrawable(
          view.context,
          R.drawable.shape_live_comment_bg_30
        )
      )
    }
  }
}

@BindingAdapter(BIND_LIVE_SYSTEM_COMMENT_TEXT, "fragmentManager")
@SuppressLint("SetTextI18n")
fun setLiveSystemCommentText(
  view: TextView,
  entity: LiveSystemCommentEntity?,
  fragmentManager: FragmentManager
) {
  if (entity == null) return

  val content = entity.content
  // With a non-empty userName a space separates it from the content, so "Ali" and "joined" give
  // "Ali joined". Otherwise the text is the content alone.
  val space = if (entity.userName.isNotEmpty()) " ${entity.content}" else content
  view.text = "${entity.userName}$space"
  // The click listener is attached only for a user id; otherwise any earlier listener is
  // cleared.
  if (!entity.userId.isNullOrEmpty()) {
    view.setOnClickListener {
      onSystemCommentClick(
        fragmentManager,
        entity,
        it
      )
    }
  } else {
    view.setOnClickListener(null)
  }
}

@BindingAdapter(BIND_LIVE_STATE_SRC)
fun setLiveStateBackground(
  view: View,
  state: Int
) {
  // State 1 gives trouble, 2 gives error, and anything else, 0 included, gives succeed.
  // setLiveStateText uses the same numbering.
  when (state) {
    1 -> view.setBackgroundResource(R.drawable.background_live_state_trouble)
    2 -> view.setBackgroundResource(R.drawable.background_live_state_error)
    else -> view.setBackgroundResource(R.drawable.background_live_state_succeed)
  }
}

@BindingAdapter(BIND_LIVE_STATE_TEXT)
fun setLiveStateText(
  view: TextView,
  state: Int
) {
  // Colors are #AARRGGBB strings with the same 70 alpha in each branch, so the three labels are
  // equally translucent.
  when (state) {
    1 -> {
      view.text = view.getStringById(R.string.poor)
      view.backgroundColor = Color.parseColor("#70ffaa00")
    }
    2 -> {
      view.text = view.getStringById(R.string.disconnected)
      view.backgroundColor = Color.parseColor("#70FA5252")
    }
    else -> {
      view.text = view.getStringById(R.string.fluent)
      view.backgroundColor = Color.parseColor("#7055BB10")
    }
  }
}

@BindingAdapter(value = ["fragmentManager", BIND_USER_CONTAINER_CLICK], requireAll = true)
fun setUserContainerClick(
  container: RelativeLayout,
  fragmentManager: FragmentManager,
  entity: UserEntity?
) {
  // The listener is set even for a null entity. The null check runs at tap time, so such a tap
  // does nothing.
  container.setOnClickListener {
    onUserContainerClick(
      entity,
      fragmentManager,
      it
    )
  }
}

private fun onUserContainerClick(
  entity: UserEntity?,
  fragmentManager: FragmentManager,
  it: View
) {
  if (entity == null) return
  LiveProfileInfoDialog.show(fragmentManager, entity.user_id.toString())
}

/**
 * Any ImageView bound with just the fragmentManager attribute opens the audience list dialog on
 * tap.
 */
@BindingAdapter(value = ["fragmentManager"], requireAll = true)
fun setUserListClick(
  view: ImageView,
  fragmentManager: FragmentManager
) {
  view.setOnClickListener {
    onUserListClick(
      fragmentManager,
      it
    )
  }
}

private fun onUserListClick(
  fragmentManager: FragmentManager,
  it: View
) {
  LiveUserListDialog.show(fragmentManager)
}

@BindingAdapter(value = ["fragmentManager", BIND_AUDIENCES_CLICK], requireAll = true)
fun setAudiencesClick(
  view: AvatarView,
  fragmentManager: FragmentManager,
  userId: String?
) {
  // The user id is checked when tapped. A null or blank id makes the tap do nothing.
  view.setOnClickListener {
    onAvatarAudienceClick(
      userId,
      fragmentManager,
      it
    )
  }
}

private fun onAvatarAudienceClick(
  userId: String?,
  fragmentManager: FragmentManager,
  it: View?
) {
  if (userId.isNullOrBlank()) return
  LiveProfileInfoDialog.show(fragmentManager, userId)
}

@BindingAdapter(value = ["fragmentManager", BIND_AUDIENCES_CONTAINER_CLICK], requireAll = true)
fun setAudiencesContainerClick(
  container: LinearLayout,
  fragmentManager: FragmentManager,
  userId: String?
) {
  // Follows the same tap rule as setAudiencesClick, applied to a LinearLayout container.
  container.setOnClickListener {
    onAudienceContainerClick(
      userId,
      fragmentManager,
      it
    )
  }
}

private fun onAudienceContainerClick(
  userId: String?,
  fragmentManager: FragmentManager,
  it: View?
) {
  if (userId.isNullOrBlank()) return
  LiveProfileInfoDialog.show(fragmentManager, userId)
}

@BindingAdapter(BIND_LIVE_DONATION_INSERT)
fun setLiveDonationInsert(
  view: DonationContainerLayout,
  entity: LiveDonationEntity?
) {
  // A null entity is ignored. Each non-null entity is handed to the container to show.
  entity ?: return
  view.addDonation(entity)
}

@BindingAdapter(BIND_LIVE_DONATION_REMOVE)
fun setLiveDonationRemove(
  view: DonationContainerLayout,
  entity: LiveDonationEntity?
) {
  // A null entity is ignored. Otherwise the container is asked to drop that entity.
  entity ?: return
  view.removeDonation(entity)
}

@BindingAdapter(BIND_SEND_COMMENT_CLICK)
fun setSendCommentClick(
  view: TextView,
  fm: FragmentManager
) {
  // Each tap opens a new LiveCommentInputDialog through the bound manager.
  view.setOnClickListener {
    onSendCommentClick(
      fm,
      it
    )
  }
}

private fun onSendCommentClick(fm: FragmentManager, it: View) {
  LiveCommentInputDialog.show(fm)
}

private fun onSystemCommentClick(
  fragmentManager: FragmentManager,
  entity: LiveSystemCommentEntity,
  it: View
) {
  // Reached only when userId was non-empty at binding time, because setLiveSystemCommentText
  // clears the listener otherwise.
  LiveProfileInfoDialog.show(fragmentManager, entity.userId)
}
