/*
 * Holds the header row of the notification list. Binding attaches a click handler that opens the
 * requests screen, passing the "NOTIRECOM" string, and then logs an analytics event.
 */
package notify

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import co.rendavo.android.analytics.FA
import co.rendavo.android.analytics.ThirdPartyAnalytics
import co.rendavo.android.base.ActivityNavigator
import co.rendavo.android.module.notify.data.NotifyItemEntity
import com.sylalor.android.R

class InviteHeaderHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Nullable because findViewById returns null when the layout lacks this id, and bind then sets
     * no click handler.
     */
    private val header: View? = itemView.findViewById(R.id.mClInvite)

    fun bind(entity: NotifyItemEntity){
        header?.setOnClickListener {
            ActivityNavigator.openRequests(it.context, "NOTIRECOM")

            ThirdPartyAnalytics.logMix(FA.EVENT.FA_NOTIFY_RECOMMENDEDQUESTION)
        }
    }
}
