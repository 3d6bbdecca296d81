package co.rendavo.android.module.search.itemViews

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import co.rendavo.android.module.search.entity.SearchAnswer
import co.rendavo.android.module.search.entity.SearchQuestion
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SearchAnswerBinderTest {

    @After
    fun tearDown() = co.rendavo.android.LauncherState.forget()

    private var questionClicks = mutableListOf<Pair<String, Int>>()
    private var answerClicks = mutableListOf<Pair<String, String>>()

    private fun bind(answer: SearchAnswer): SearchVideoViewHolder {
        val context = RuntimeEnvironment.getApplication()
        val binder = SearchAnswerBinder(
            null,
            { id, index -> questionClicks.add(id to index) },
            { questionId, answerId, _ -> answerClicks.add(questionId to answerId) }
        )
        val holder = binder.onCreateViewHolder(LayoutInflater.from(context), FrameLayout(context))
        binder.onBindViewHolder(holder, answer)
        return holder
    }

    @Test
    fun anAnswerWithoutImagesShowsItsQuestionsAnswerCountAndOpensTheAnswer() {
        val holder = bind(
            SearchAnswer(
                content = "Read it slowly",
                post_id = 42,
                question = SearchQuestion(answer_count = 3, post_id = 7, title = "How to recite?")
            )
        )

        // No image: the title-only layout, with the regular action row.
        assertEquals(View.VISIBLE, holder.tvTitle.visibility)
        assertEquals("How to recite?", holder.tvTitle.text.toString())
        assertEquals("3 Answers", holder.tvAction2.text.toString())
        // Without a more-callback the more icons are hidden.
        assertEquals(View.GONE, holder.ivMore.visibility)

        holder.rootLayout.performClick()
        assertEquals(listOf("7" to "42"), answerClicks)
    }

    @Test
    fun oneAnswerReadsSingularAndNoCountShowsTheLabelAlone() {
        assertEquals("1 Answer", bind(SearchAnswer(question = SearchQuestion(answer_count = 1))).tvAction2.text.toString())
        assertEquals("Answer", bind(SearchAnswer(question = SearchQuestion())).tvAction2.text.toString())
    }
}
