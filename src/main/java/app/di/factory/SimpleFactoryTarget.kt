package app.di.factory

import androidx.lifecycle.ViewModel
import co.lanrozo.module.homepage.recommendsocial.data.RecommendSocialUserEntity
import co.rendavo.android.event.Friends.RelationChanged
import livedata.AdapterNotifier
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The recommended-users screen's list (RecommendSocialActivity): the users it was opened with,
 * kept across configuration changes. A listed user followed or unfollowed elsewhere (their
 * profile, for one) changes here too, and [itemChangedLiveData] tells the screen to redraw.
 */
class SimpleFactoryTarget : ViewModel() {

    private val users = ArrayList<RecommendSocialUserEntity>()

    val itemChangedLiveData = AdapterNotifier<Void?>()

    init {
        EventBus.getDefault().register(this)
    }

    fun setUsers(list: List<RecommendSocialUserEntity>) {
        users.clear()
        users.addAll(list)
    }

    fun users(): List<RecommendSocialUserEntity> = users

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRelationChanged(event: RelationChanged) {
        val changed = users.filter { it.userId == event.userId }
        changed.forEach { it.isFollowing = event.relationshipEntity.followed }
        if (changed.isNotEmpty()) itemChangedLiveData.notifyChange()
    }

    override fun onCleared() {
        EventBus.getDefault().unregister(this)
    }
}
