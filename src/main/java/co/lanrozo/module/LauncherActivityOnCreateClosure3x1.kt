/*
 * Callback that ignores its EmptyData argument and posts a NotificationChanged event on the
 * default EventBus. The event carries a NotifyInfoEntity built from fixed -1, 0L and null values.
 */
package co.lanrozo.module

import co.rendavo.android.event.Forum
import co.rendavo.android.module.notify.data.NotifyInfoEntity
import com.lanrozo.prayer.network.data.EmptyData
import kotlin.jvm.internal.Lambda
import org.greenrobot.eventbus.EventBus

internal object LauncherActivityOnCreateClosure3x1 : Lambda<Unit>(1), (EmptyData) -> Unit {
    override fun invoke(emptyData: EmptyData) {
        EventBus.getDefault().post(
            Forum.NotificationChanged(
                NotifyInfoEntity(-1, -1, -1, -1, -1, -1, -1, 0L, null, -1L)
            )
        )
    }
}
