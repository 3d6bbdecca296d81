package co.rendavo.android.module.qa

import androidx.fragment.app.Fragment
import co.rendavo.android.base.lifecycle.ScreenEvent
import co.rendavo.android.module.qa.data.ForUItemEntity
import com.trello.rxlifecycle2.LifecycleProvider

/**
 * A request list presenter: the fragment's init, item click and add-my-answer go to the list's
 * scroll listener, card click and question opening.
 */
abstract class BaseListPresenter(view: ForUView, lifecycleProvider: LifecycleProvider<ScreenEvent>) : RequestPresenter(view, lifecycleProvider) {

    abstract fun attachScrollListener()

    abstract fun onCardClick(pos: Int)

    abstract fun openQuestion(fragment: Fragment, data: ForUItemEntity)

    override fun init() = attachScrollListener()

    override fun onItemClicked(position: Int) = onCardClick(position)

    override fun onAddMyAnswer(fragment: Fragment, entity: ForUItemEntity) = openQuestion(fragment, entity)
}
