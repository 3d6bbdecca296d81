package app.follow.binding

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import binder.BindingViewBinder
import binder.TypeRegistry
import co.rendavo.android.widget.AvatarView
import co.rendavo.android.widget.FollowingButton
import co.lanrozo.module.homepage.follow.data.model.FollowUserEntity
import co.lanrozo.module.homepage.follow.ui.viewmodel.FollowRecommendActionHandler
import com.drakeet.multitype.MultiTypeAdapter
import com.sylalor.android.R

/**
 * Both attributes are optional, so the data and handler are nullable and either one may be
 * bound alone or still be null.
 */
@BindingAdapter(
    value = ["recommendUserData", "action"],
    requireAll = false
)
fun bindRecommendUsers(
    recyclerView: RecyclerView,
    data: List<FollowUserEntity>?,
    actionHandler: FollowRecommendActionHandler?
) {
    // A new horizontal layout manager is set on every binding, replacing any set in XML.
    recyclerView.layoutManager = LinearLayoutManager(recyclerView.context).apply {
        orientation = LinearLayoutManager.HORIZONTAL
    }

    // Copied into a fresh list so the adapter never holds the caller's list; an empty input gives
    // an empty list, as does a null one.
    val items = mutableListOf<FollowUserEntity>().apply {
        if (!data.isNullOrEmpty()) addAll(data)
    }
    // An existing adapter is reused and cast; an adapter of any other type throws
    // ClassCastException.
    val adapter =
        if (recyclerView.adapter == null) MultiTypeAdapter() else recyclerView.adapter as MultiTypeAdapter
    // The ids 7 and 1 are the binding variable ids for the item and the handler in
    // item_recommend_user.
    val followUserView = BindingViewBinder<FollowUserEntity>(7, R.layout.item_recommend_user).apply {
        actionHandler?.let { addVariable(1, it) }
    }
    val followUserRegistry = TypeRegistry().apply {
        register(FollowUserEntity::class.java, followUserView)
    }
    adapter.types = followUserRegistry.build()
    // Reference check so an adapter already attached is not set again, which would reset the
    // RecyclerView's views.
    if (recyclerView.adapter !== adapter) {
        recyclerView.adapter = adapter
    }

    // The whole list is replaced and redrawn with no diffing, so every rebind refreshes all items.
    adapter.items = items
    adapter.notifyDataSetChanged()
}

@BindingAdapter("identify")
fun bindIdentity(view: AvatarView, identity: Int) {
    view.setUserIdentity(identity)
}

@BindingAdapter("headIcon")
fun bindHeadIcon(view: AvatarView, headIcon: String?) {
    view.loadAvatar(headIcon)
}

@BindingAdapter(
    value = ["followStyle"],
    requireAll = false
)
/**
 * Only the value 1 selects the followed style; any other value selects the other one.
 */
fun bindFollowStyle(followBtn: FollowingButton, followStyle: Int) {
    followBtn.setFollowing(followStyle == 1)
}
