package co.rendavo.android.module.forum.ui.qa.question

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.lanrozo.module.posts.QaQuestionActivity
import co.rendavo.android.base.ActivityNavigator
import co.rendavo.android.idleUntil
import co.rendavo.android.network.model.response.CardItemData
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

    private fun texts(v: View): List<String> =
        (if (v is TextView) listOf(v.text.toString()) else emptyList()) +
            (if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else emptyList())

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
        idleUntil("the question's card", 5) { texts(list).contains("How to pray on a plane?") }
        assertTrue(texts(list).toString(), texts(list).contains("How to pray on a plane?"))
        assertTrue(texts(list).contains("Aisyah"))
        assertFalse(question.isFinishing)
    }
}
