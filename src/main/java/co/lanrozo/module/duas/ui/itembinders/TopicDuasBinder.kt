/*
 * Binds a TopicDuas into a topic row and opens that topic's duas list when the row is tapped.
 */
package co.lanrozo.module.duas.ui.itembinders

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import co.rendavo.android.base.ActivityNavigator
import app.databinding.TopicDuasBinding as ItemTopicDuasBinding
import co.lanrozo.module.duas.data.model.TopicDuas

import com.blankj.utilcode.util.ActivityUtils
import com.drakeet.multitype.ItemViewBinder
import com.sylalor.android.R

import app.databinding2.HashTagViewHolder

class TopicDuasBinder : ItemViewBinder<TopicDuas, HashTagViewHolder>() {
    override fun onBindViewHolder(holder: HashTagViewHolder, item: TopicDuas) = with(holder.binding as ItemTopicDuasBinding) {
        topicDuas = item

        // Applies the topic immediately, so a recycled row does not show the previous topic for a
        // frame.
        holder.binding.executePendingBindings()

        //itemdianji
        holder.binding.root.setOnClickListener {
            // Resolved at tap time rather than bind time, so navigation starts from the activity
            // in front at that moment.
            val activity = ActivityUtils.getTopActivity()
            // topicId is asserted non-null, so a topic without an id still binds but throws
            // NullPointerException when tapped.
            ActivityNavigator.openTopicDuas(activity, item.topicId!!)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): HashTagViewHolder {
        val binding: ItemTopicDuasBinding = DataBindingUtil.inflate(inflater, R.layout.item_topic_duas, parent, false)
        return HashTagViewHolder(binding)
    }

}
