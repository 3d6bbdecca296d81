package co.rendavo.android.module.discover.category

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.rendavo.android.module.quran.model.repository.DiscoverRepo
import co.rendavo.android.storage.db.entity.Topic
import com.sylalor.android.R

/**
 * The topics of one category (CategoryActivity): one row a topic, its name in the app's language;
 * a tap hands the topic to the listener the screen set. The injection root builds it with the
 * discover repository the screen also gets.
 */
class CategoryAdapter(private val discoverRepo: DiscoverRepo) : RecyclerView.Adapter<CategoryAdapter.TopicViewHolder>() {

    private val topics = mutableListOf<Topic>()
    private var onTopicClick: ((Topic) -> Unit)? = null

    fun setOnTopicClickListener(listener: (Topic) -> Unit) {
        onTopicClick = listener
    }

    fun setTopics(list: List<Topic>) {
        topics.clear()
        topics.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopicViewHolder =
        TopicViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_discover_topic, parent, false))

    override fun onBindViewHolder(holder: TopicViewHolder, position: Int) {
        val topic = topics[position]
        holder.name.text = topic.topicName
        holder.itemView.setOnClickListener { onTopicClick?.invoke(topic) }
    }

    override fun getItemCount(): Int = topics.size

    class TopicViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.tv_discover_topic_name)
    }
}
