/*
 * Renders a notification-mode item as a single tappable line. The text reads "label: mode name",
 * and an icon for the mode is drawn over its last character. getModeText and getModeDrawable each
 * turn item.mode into a string and an icon, and onBindViewHolder joins them into a
 * SpannableString. Any mode value outside the three known constants gets the
 * notification-and-sound text and icon, so the text and icon always match.
 */
package co.lanrozo.module.exprayer.itembinders

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import co.lanrozo.module.exprayer.data.entity.PrayerNotificationModeEntity

import com.drakeet.multitype.ItemViewBinder
import com.sylalor.android.R

import app.extensions.getStringById

class NotificationModeBinder(
    private val onNotificationModeClicked: () -> Unit
) : ItemViewBinder<PrayerNotificationModeEntity, NotificationModeBinder.NotificationModeViewHolder>() {

    /**
     * Returns a nullable Drawable, and onBindViewHolder checks for null before using it. The else
     * branch reuses the sound icon so unknown modes look like NOTIFICATION_AND_SOUND.
     */
    private fun getModeDrawable(context: Context, mode: Int): Drawable? {
        return when (mode) {
            PrayerNotificationModeEntity.NOTIFICATION_AND_SOUND -> ContextCompat.getDrawable(context, R.mipmap.selected_prayer_time_status_sound)
            PrayerNotificationModeEntity.NOTIFICATION_ONLY -> ContextCompat.getDrawable(context, R.mipmap.selected_prayer_time_status_mute)
            PrayerNotificationModeEntity.NO_NOTIFICATION -> ContextCompat.getDrawable(context, R.mipmap.selected_prayer_time_status_off)
            else -> ContextCompat.getDrawable(context, R.mipmap.selected_prayer_time_status_sound)
        }
    }

    /**
     * Every branch uses the same "%s: %s" pattern with the shared label first. Only the second
     * part changes, and the else branch falls back to the notification-and-sound name as
     * getModeDrawable does.
     */
    private fun getModeText(mode: Int): String {
        return when (mode) {
            PrayerNotificationModeEntity.NOTIFICATION_AND_SOUND -> String.format("%s: %s", getStringById(R.string.notification_mode), getStringById(R.string.mode_notification_and_sound))
            PrayerNotificationModeEntity.NOTIFICATION_ONLY -> String.format("%s: %s", getStringById(R.string.notification_mode), getStringById(R.string.mode_notification_only))
            PrayerNotificationModeEntity.NO_NOTIFICATION -> String.format("%s: %s", getStringById(R.string.notification_mode), getStringById(R.string.mode_no_notice))
            else -> String.format("%s: %s", getStringById(R.string.notification_mode), getStringById(R.string.mode_notification_and_sound))
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): NotificationModeViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val itemView = inflater.inflate(R.layout.item_prayer_notification_mode_item, parent, false)
        return NotificationModeViewHolder(itemView)
    }

    /**
     * The ImageSpan covers [length - 1, length), so the icon is drawn in place of the last
     * character. For a 9-character text the span is 8..9. The text always contains ": ", so it has
     * at least two characters and the range is valid.
     */
    override fun onBindViewHolder(holder: NotificationModeViewHolder, item: PrayerNotificationModeEntity) {
        val text = getModeText(item.mode)
        val spanText = SpannableString(text)
        val drawable = getModeDrawable(holder.itemView.context, item.mode)
        drawable?.apply {
            // Drawables loaded from resources start with empty bounds, and ImageSpan sizes the
            // image from those bounds. Without this call the icon would have no size.
            setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            spanText.setSpan(ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM), text.length - 1, text.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            holder.modeView.text = spanText
        } ?: apply {
            holder.modeView.text = text
        }
        // A tap anywhere on the row calls the callback. The item is not passed, so the receiver
        // must already know which setting is meant.
        holder.itemView.setOnClickListener { onNotificationModeClicked() }
    }

    inner class NotificationModeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The view is looked up once per holder and reused on every rebind.
         */
        val modeView: TextView = view.findViewById(R.id.prayer_notification_mode)
    }
}
