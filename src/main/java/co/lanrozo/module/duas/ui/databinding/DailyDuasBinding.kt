/*
 * Data-binding adapters for a duas screen: one fills a horizontal RecyclerView with DailyDuas
 * items through a MultiTypeAdapter and the item_daily_duas layout, one loads a cropped, rounded
 * image with a resource fallback through Glide, and one switches a StateView between loading,
 * content, error and empty. The list adapter reuses whatever MultiTypeAdapter is already attached
 * and rebuilds its type registry on each call.
 */
package co.lanrozo.module.duas.ui.databinding

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import binder.BindingViewBinder as DataBindingItemBinder
import binder.TypeRegistry as ItemTypesBuilder
import co.rendavo.android.widget.stateview.StateView
import co.lanrozo.module.duas.data.model.DailyDuas
import co.lanrozo.module.duas.ui.DailyDuasActionHandler
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.drakeet.multitype.MultiTypeAdapter
import com.sylalor.android.R
import com.oracle.commonsdk.sdk.mvvm.data.vo.Status

@BindingAdapter(value = ["dailyDuasList", "action"], requireAll = false)
fun setDailyDuasData(recyclerView: RecyclerView, data: List<DailyDuas>, actionHandler: DailyDuasActionHandler) {
    // A new horizontal layout manager replaces the old one on every binding call.
    recyclerView.layoutManager = LinearLayoutManager(recyclerView.context).apply {
        orientation = RecyclerView.HORIZONTAL
    }

    // Copies the input into a fresh list so the adapter holds its own list; an empty input yields
    // an empty list.
    val list = mutableListOf<DailyDuas>().apply {
        if (data.isNotEmpty()) {
            addAll(data)
        }
    }

    // The cast assumes any adapter already attached is a MultiTypeAdapter; any other adapter type
    // throws ClassCastException.
    val adapter: MultiTypeAdapter = if (recyclerView.adapter == null) {
        MultiTypeAdapter()
    } else {
        recyclerView.adapter as MultiTypeAdapter
    }

    // binding variable ids for the item (7) and its action handler (1)
    val binder = DataBindingItemBinder<DailyDuas>(7, R.layout.item_daily_duas)
    // Every item binding receives this handler through variable id 1.
    binder.addVariable(1, actionHandler)

    val typesBuilder = ItemTypesBuilder()
    typesBuilder.register(DailyDuas::class.java, binder)

    // Types are rebuilt on each call, so the binder carries the latest actionHandler.
    adapter.types = typesBuilder.build()

    // The adapter is assigned only the first time, so later calls do not reattach it.
    if (recyclerView.adapter != adapter) {
        recyclerView.adapter = adapter
    }

    adapter.items = list
    // Refreshes every row without diffing.
    adapter.notifyDataSetChanged()
}

@BindingAdapter("url", "defaultUrl", "corners")
fun ImageView.setUrlWithCorner(url: String, defaultUrl: Int, corners: Int) {
    // The same crop and corner radius apply to the main, thumbnail and error requests, so the
    // fallback image has the same shape.
    val transformations = arrayOf(CenterCrop(), RoundedCorners(corners))

    // Any exception thrown while starting the load is swallowed, and the view keeps its current
    // image.
    runCatching {
        Glide.with(this).asBitmap().load(url)
            .thumbnail(Glide.with(this).asBitmap().load(defaultUrl).transform(*transformations))
            .error(Glide.with(this).asBitmap().load(defaultUrl).transform(*transformations))
            .transform(*transformations)
            .into(this@setUrlWithCorner)
    }
}

@BindingAdapter(value = ["viewStatus", "retryStatus", "emptyStatus"], requireAll = false)
fun StateView.showState(status: Status?, retryStatus: Boolean, emptyStatus: Boolean) {
        // A null status leaves the current state alone; RUNNING shows loading and every other
        // status shows content.
        status?.let {
            when (it) {
                Status.RUNNING -> showLoading()
                else -> showContent()
            }
        }
        // These checks run after the status check; when retry and empty are both true, showEmpty
        // runs last.
        if (retryStatus) {
            showError()
        }

        if (emptyStatus) {
            showEmpty()
        }
}
