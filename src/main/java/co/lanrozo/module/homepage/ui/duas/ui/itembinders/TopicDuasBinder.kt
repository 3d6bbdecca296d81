/*
 * Binds TopicDuas items into item_topic_duas rows. Tapping a row opens that topic by its topicId
 * from whichever activity is on top. The binder keeps no state, so one instance can serve the
 * whole list.
 */
package co.lanrozo.module.homepage.ui.duas.ui.itembinders

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import co.rendavo.android.databinding.ItemTopicDuasBinding
import co.rendavo.android.base.DuaNavigator
import co.lanrozo.module.homepage.ui.duas.data.model.TopicDuas

import com.blankj.utilcode.util.ActivityUtils
import com.drakeet.multitype.ItemViewBinder
import com.sylalor.android.R
import com.oracle.commonsdk.widget.multitype.BindingViewHolder

class TopicDuasBinder:ItemViewBinder<TopicDuas,BindingViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BindingViewHolder {
        val binding = DataBindingUtil.inflate<ItemTopicDuasBinding>(inflater, R.layout.item_topic_duas, parent, false)
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, item: TopicDuas) {
        val binding = holder.binding as ItemTopicDuasBinding
        binding.item = item
        holder.binding.executePendingBindings()
        holder.binding.root.setOnClickListener {
            // The !! throws a NullPointerException when the tapped item's topicId is null.
            DuaNavigator.openTopic(ActivityUtils.getTopActivity(), item.topicId!!)
        }
    }

}
