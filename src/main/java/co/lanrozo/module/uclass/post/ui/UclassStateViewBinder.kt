/*
 * MultiType binder for a status row that shows either a retry panel or an empty panel depending on
 * UclassEmptyEntity.state. Tapping the retry text calls the supplied onRetry.
 */
package co.lanrozo.module.uclass.post.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.drakeet.multitype.ItemViewBinder
import com.sylalor.android.R

// used for empty and retry
class UclassStateViewBinder(
    private val onRetry: () -> Unit
) : ItemViewBinder<UclassEmptyEntity, UclassStateViewBinder.StateViewHolder>() {

    override fun onBindViewHolder(holder: StateViewHolder, item: UclassEmptyEntity) {
        val state = item.state
        // State 1, the entity default, shows retry and state 0 shows empty. Any other value,
        // including null, leaves both panels as a recycled holder last had them.
        if (state == 1) {
            holder.retryLayout.visibility = View.VISIBLE
            holder.emptyLayout.visibility = View.GONE
        } else if (state == 0) {
            holder.emptyLayout.visibility = View.VISIBLE
            holder.retryLayout.visibility = View.GONE
        }

        // The listener is set again on every bind, so tapping always calls this binder's onRetry.
        holder.retryText.setOnClickListener {
            onRetry.invoke()
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): StateViewHolder {
        val view = inflater.inflate(R.layout.item_uclass_state, parent, false)
        return StateViewHolder(view)
    }

    /**
     * Looks up the three views once when the holder is created, so binding only toggles visibility
     * and sets the listener.
     */
    inner class StateViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val emptyLayout: LinearLayout
        val retryLayout: LinearLayout
        val retryText: TextView

        init {
            emptyLayout = view.findViewById(R.id.llEmpty)
            retryLayout = view.findViewById(R.id.llRetry)
            retryText = view.findViewById(R.id.tvRetry)
        }
    }
}
