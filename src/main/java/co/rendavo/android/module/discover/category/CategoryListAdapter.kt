package co.rendavo.android.module.discover.category

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.rendavo.android.module.quran.model.repository.DiscoverRepo
import co.rendavo.android.storage.db.entity.CategoryWithTopic
import com.sylalor.android.R

/**
 * The Quran discover list (DiscoverActivity): one row a category, its name over the names of its
 * topics; a tap hands the row's category to the listener the screen set. The injection root builds
 * it with the discover repository the screen also gets.
 */
class CategoryListAdapter(private val discoverRepo: DiscoverRepo) : RecyclerView.Adapter<CategoryListAdapter.CategoryViewHolder>() {

    private val categories = mutableListOf<CategoryWithTopic>()
    private var onCategoryClick: ((CategoryWithTopic) -> Unit)? = null

    fun setOnCategoryClickListener(listener: (CategoryWithTopic) -> Unit) {
        onCategoryClick = listener
    }

    fun setCategories(list: List<CategoryWithTopic>) {
        categories.clear()
        categories.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder =
        CategoryViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_discover_category, parent, false))

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val item = categories[position]
        holder.name.text = item.category.categoryName
        holder.topics.text = item.topics.joinToString(", ") { it.topicName.orEmpty() }
        holder.itemView.setOnClickListener { onCategoryClick?.invoke(item) }
    }

    override fun getItemCount(): Int = categories.size

    class CategoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.tv_discover_category_name)
        val topics: TextView = view.findViewById(R.id.tv_discover_category_topics)
    }
}
