package app.paidsubscription

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.billing.PaidSubscriptionEntity
import app.databinding.ItemCardPriceBinding
import com.drakeet.multitype.ItemViewBinder
import com.sylalor.android.R

/**
 * One plan card of the paywall list (layout_paid_subscription_item); a tap hands the plan to
 * onSelect, which marks it as the selected plan.
 */
class PaidSubscriptionAdapter(
    private val onSelect: (PaidSubscriptionEntity) -> Unit
) : ItemViewBinder<PaidSubscriptionEntity, PaidSubscriptionAdapter.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding: ItemCardPriceBinding =
            DataBindingUtil.inflate(inflater, R.layout.layout_paid_subscription_item, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: PaidSubscriptionEntity) {
        holder.binding.setItemInfo(item)
        holder.binding.executePendingBindings()
        holder.itemView.setOnClickListener { onSelect(item) }
    }

    class ViewHolder(val binding: ItemCardPriceBinding) : RecyclerView.ViewHolder(binding.root)
}
