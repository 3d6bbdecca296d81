package co.rendavo.android.module.discover.category

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import co.rendavo.android.base.ActivityNavigator
import co.rendavo.android.base.ApiSubscriber
import co.rendavo.android.base.BaseActivity3
import co.rendavo.android.base.SimpleDividerItemDecoration
import co.rendavo.android.base.lifecycle.ScreenEvent
import co.rendavo.android.module.quran.model.repository.DiscoverRepo
import co.rendavo.android.storage.db.entity.Topic
import javax.inject.Inject

/**
 * One category of the Quran discover list (ActivityNavigator.openCategory from DiscoverActivity and
 * the "category" link): the category's name ("CATEGORY_NAME") as the title over the list of its
 * topics read from the discover repository by "CATEGORY_ID"; a topic opens its Quran topic page.
 */
class CategoryActivity : BaseActivity3() {

    @Inject
    lateinit var adapter: CategoryAdapter

    @Inject
    lateinit var repo: DiscoverRepo

    override fun getPath(): String = "QuranCategory"

    override fun useInject(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        toolbar.title = intent.getStringExtra("CATEGORY_NAME")
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.addItemDecoration(SimpleDividerItemDecoration(this))
        recyclerView.adapter = adapter
        adapter.setOnTopicClickListener { topic ->
            ActivityNavigator.openQuranTopic(this, topic.topicName, topic.topicId, null)
        }
        // A category the database lacks ends in the repository's error ("No such category"),
        // which the subscriber logs; the list stays empty.
        repo.getTopicsByCategoryId(intent.getIntExtra("CATEGORY_ID", -1))
            .compose(lifecycleProvider().bindUntilEvent(ScreenEvent.DESTROY))
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object : ApiSubscriber<List<Topic>>() {
                override fun onNext(t: List<Topic>) {
                    adapter.setTopics(t)
                }
            })
    }
}
