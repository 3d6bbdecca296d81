/*
 * Shows a question fragment in the common post layout once content is ready, then reports a view
 * of the card to the forum API. renderContent needs cardItem to be set first, since the non-null
 * assertion throws otherwise.
 */
package co.lanrozo.module.posts

import android.os.Bundle
import co.rendavo.android.module.forum.ui.qa.question.QaQuestionFragment
import co.rendavo.android.network.model.response.CardItemData
import com.sylalor.android.R
import com.sylalor.android.analytics.dataanalytics.model.SC
import app.http.ApiFactory
import app.http.ForumApiService
import schedulers.SchedulerProvider

class QaQuestionActivity : BasePostActivity() {

    override fun layoutResourceID(bundle: Bundle?): Int = R.layout.activity_common_post

    override fun initView(bundle: Bundle?) {
    }

    override fun renderContent() {
        val cardItem = cardItem!!
        showQAQuestion(cardItem)
    }

    private fun showQAQuestion(data: CardItemData) {
        val fragment = QaQuestionFragment.newInstance(data)

        val fm = supportFragmentManager
        val ft = fm.beginTransaction()
        // A fragment already registered under the tag is shown again instead of being added twice.
        // The new instance built above is then unused.
        if (fm.findFragmentByTag(QaQuestionFragment.fragmentTag) == null) {
            ft.add(R.id.fragment_container, fragment, QaQuestionFragment.fragmentTag)
        } else {
            ft.show(fm.findFragmentByTag(QaQuestionFragment.fragmentTag)!!)
        }
        // This commit does not throw when called after state saving, but such a change can be lost
        // if the activity is restored.
        ft.commitAllowingStateLoss()

        // The view report runs in the background, and both its result and any error are ignored.
        ApiFactory.create(ForumApiService::class.java)
            .viewArticle(data.cardId)
            .compose(SchedulerProvider.applySchedulers())
            .subscribe({ }, { })
    }

    override fun registerObserver() {
    }

    override fun getLocation(): SC.LOCATION {
        return SC.LOCATION.R_QUESTION
    }

    override fun getPath(): String {
        return "QaQuestionActivity"
    }

}
