package co.rendavo.android.module.qa

import androidx.fragment.app.Fragment
import co.rendavo.android.base.BasePresenter
import co.rendavo.android.base.lifecycle.ScreenEvent
import co.rendavo.android.module.qa.data.ForUItemEntity
import com.trello.rxlifecycle2.LifecycleProvider

/**
 * RequestFragment calls refresh on pull or on result code 100, and loadMore from the load-more
 * listener.
 */
abstract class RequestPresenter(view: RequestView, lifecycleProvider: LifecycleProvider<ScreenEvent>) : BasePresenter<RequestView>(view, lifecycleProvider) {

    /**
     * Called by the fragment once its list and adapters are set up, before the first refresh.
     */
    abstract fun init()

    abstract fun refresh()

    abstract fun loadMore()

    abstract fun onAddMyAnswer(fragment: Fragment, entity: ForUItemEntity)

    abstract fun onItemClicked(position: Int)
}
