/*
 * Binds a list row that shows either loading or an error message, based on RetryItem.status. The
 * state view's retry action is forwarded to the callback given at construction.
 */
package co.lanrozo.module.homepage.ui.itemBinders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import co.rendavo.android.widget.stateview.StateView

import com.drakeet.multitype.ItemViewBinder
import com.sylalor.android.R

class RetryBinder(private val retryListener: () -> Unit) : ItemViewBinder<RetryItem, RetryBinder.RetryViewHolder>() {

    override fun onBindViewHolder(holder: RetryViewHolder, item: RetryItem) {
        // Status 1 shows loading and 0 shows the error with item.message; null or any other value
        // leaves the StateView's current state untouched.
        when (item.status) {
            1 -> holder.stateView.showLoading()
            0 -> holder.stateView.showError(item.message)
        }
        // The retry listener is set again on every bind. It only calls retryListener and does not
        // itself change what is displayed.
        holder.stateView.setRetryListener {
            retryListener.invoke()
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RetryViewHolder {
        return RetryViewHolder(inflater.inflate(R.layout.list_retry_view, parent, false))
    }

    inner class RetryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val stateView = view.findViewById<StateView>(R.id.svContent)
    }
}
