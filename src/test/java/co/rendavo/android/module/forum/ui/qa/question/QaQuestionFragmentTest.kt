package co.rendavo.android.module.forum.ui.qa.question

import androidx.recyclerview.widget.RecyclerView
import co.lanrozo.module.posts.QaQuestionActivity
import co.rendavo.android.base.ActivityNavigator
import co.rendavo.android.idleUntil
import co.rendavo.android.network.model.response.CardItemData
import co.rendavo.android.viewTexts
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class QaQuestionFragmentTest {

    @After
    fun tearDown() = co.rendavo.android.LauncherState.forget()

    @Test
    fun aQuestionCardOpensTheQuestionWithItsAuthorAndTheAnswerEntry() {
        val from = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        val card = Gson().fromJson("""{"content_id":"401","content_type":3,"title":"How to pray on a plane?",
            "author":{"author_id":"7","author_name":"Aisyah"},"metadata":{"liked":false}}""", CardItemData::class.java)
        ActivityNavigator.openQaQuestion(from, card, card.cardId, card.cardType, -1, "", "home")
        val open = shadowOf(from).nextStartedActivity
        assertEquals(QaQuestionActivity::class.java.name, open.component?.className)

        val question = Robolectric.buildActivity(QaQuestionActivity::class.java, open).setup().get()
        val list = question.findViewById<RecyclerView>(com.sylalor.android.R.id.recyclerView)!!
        // the question's card heads the list; its answers are stopped by the app's API whitelist
        idleUntil("the question's card", 5) { viewTexts(list).contains("How to pray on a plane?") }
        assertTrue(viewTexts(list).toString(), viewTexts(list).contains("How to pray on a plane?"))
        assertTrue(viewTexts(list).contains("Aisyah"))
        assertFalse(question.isFinishing)
    }

    @Test
    fun theQuestionShowsAgainWhenItsViewIsRebuilt() {
        val from = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        val card = Gson().fromJson("""{"content_id":"401","content_type":3,"title":"How to pray on a plane?",
            "author":{"author_id":"7","author_name":"Aisyah"},"metadata":{"liked":false}}""", CardItemData::class.java)
        ActivityNavigator.openQaQuestion(from, card, card.cardId, card.cardType, -1, "", "home")
        val question = Robolectric.buildActivity(QaQuestionActivity::class.java, shadowOf(from).nextStartedActivity)
            .setup().get()
        val fm = question.supportFragmentManager
        val fragment = fm.findFragmentByTag(QaQuestionFragment.fragmentTag)!!
        // as when it comes back from the back stack: its view is destroyed, then built again
        fm.beginTransaction().detach(fragment).commitNow()
        fm.beginTransaction().attach(fragment).commitNow()

        val list = question.findViewById<RecyclerView>(com.sylalor.android.R.id.recyclerView)!!
        idleUntil("the question's card", 5) { viewTexts(list).contains("How to pray on a plane?") }
        assertTrue(viewTexts(list).toString(), viewTexts(list).contains("How to pray on a plane?"))
    }
}
